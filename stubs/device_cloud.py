#!/usr/bin/env python3
# Stand-in for the ventilation unit's account server (multipart POST to https://api.device-cloud.example:4160/)
# and, at /unit, for the remote-access portal and the ventilation unit behind it (called by stubs' com.nabto.api).
# Start: python3 stubs/device_cloud.py <folder with cert.pem and key.pem> [port, default 4160]
import json, re, ssl, sys
from http.server import HTTPServer, BaseHTTPRequestHandler

ACCOUNTS = {"vent-0001": {"anna@example.com": "secret1"}}  # device id -> {login: password}
SETPOINTS = {25: 1, 0: 2, 45: 0, 6: 0, 2: 55, 4: 0, 14: 2, 5: 6, 47: 0, 7: 30, 8: 50, 9: 70, 10: 35, 11: 55, 12: 75}
for d in range(0, 70, 10):  # weekly timers: times hour*256+minute at 120+, fan speeds 100+level*256 at 190+
    SETPOINTS.update({120 + d: 6 * 256, 121 + d: 12 * 256, 122 + d: 22 * 256, 190 + d: 612, 191 + d: 868, 192 + d: 356})
DATAPOINTS = {15: 10, 0: 520, 2: 250, 3: 480, 6: 510, 9: 20, 10: 90, 13: 45}  # 15: state bits 2 bypass, 8 filter
UNITS = {dev: {"setpoint": dict(SETPOINTS), "datapoint": dict(DATAPOINTS)} for dev in ACCOUNTS}


def form(body):
    body = body.replace("\r\n", "\n")
    out = {}
    for part in body.split(body.split("\n", 1)[0]):
        head, _, value = part.strip("\n").partition("\n\n")
        m = re.search(r'name="([^"]*)"', head)
        if m:
            out[m.group(1)] = value.rstrip("\n")
    return out


def account(f):
    users = ACCOUNTS.get(f.get("devid#4"))
    login, pw, com = f.get("us#6"), f.get("pwu#7"), f.get("com#3")
    if users is None:
        return "denied", "Unknown device"
    if com == "1":
        if login in users:
            return "denied", "User already exists"
        users[login] = pw
        return "", "User created"
    if com == "2":
        if users.get(login) != pw:
            return "denied", "Unknown user or wrong password"
        del users[login]
        return "", "User deleted"
    if com == "6":
        return ("", "Password sent") if login in users else ("denied", "Unknown user")
    return "denied", "Unknown command"


def unit(url, login, pw):
    m = re.match(r"nabto://([^.]+)\.remote\.acmeportal\.example/(\w+)\.json\?json=(.*)", url)
    if not m or ACCOUNTS.get(m.group(1), {}).get(login) != pw or pw is None:
        return 403, {"error": {"detail": "Access denied"}}
    regs, query, req = UNITS[m.group(1)], m.group(2), json.loads(m.group(3))["request"]
    if query == "ping":
        return 200, {"response": {"ping": req["ping"]}}
    if query == "setpointWriteValue":
        for n in req["list"]:
            regs["setpoint"][n["address"]] = n["value"]
            if n["address"] == 47 and n["value"] == 1:  # filter timer reset clears the filter alert
                regs["datapoint"][15] &= ~8
        return 200, {"response": {}}
    space = regs["datapoint" if query == "datapointReadListValue" else "setpoint"]
    return 200, {"response": {"data": [{"value": space.get(n["address"], 0)} for n in req["list"]]}}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode()
        if self.path == "/unit":
            code, reply = unit(body, self.headers.get("X-Login"), self.headers.get("X-Password"))
        else:
            error, message = account(form(body))
            code, reply = 200, {"error": error, "message": message}
        data = json.dumps(reply).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    server = HTTPServer(("127.0.0.1", int(sys.argv[2]) if len(sys.argv) > 2 else 4160), Handler)
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(sys.argv[1] + "/cert.pem", sys.argv[1] + "/key.pem")
    server.socket = ctx.wrap_socket(server.socket, server_side=True)
    print("listening", flush=True)
    server.serve_forever()
