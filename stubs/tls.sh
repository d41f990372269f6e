#!/usr/bin/env bash
# Makes the stand-in servers' TLS key and certificate (for the names in stubs/hosts) and a trust store holding it.
set -euo pipefail
out=$1
[ -f "$out/truststore.jks" ] && exit 0
mkdir -p "$out"
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=stubs -keyout "$out/key.pem" -out "$out/cert.pem" \
  -addext "subjectAltName=DNS:localhost,DNS:api.example,DNS:www.pump-cloud.example,DNS:api.device-cloud.example" 2>/dev/null
keytool -importcert -noprompt -alias stubs -file "$out/cert.pem" -keystore "$out/truststore.jks" -storepass changeit >/dev/null
