#!/usr/bin/env python3
"""Stand-in for the heat pumps' web server as Connector.kt speaks it (https://api.example/REST/LuxNetAppConnect.php
?operation=list | fetch&WPID= | set&WPID=, headers Login and Pass = md5 hex of password + "lulu") and for its
data-logger pool (https://www.pump-cloud.example/pool/<FileName>, gzip, formats 9001-9003 of DataLoggerManager).
Start (root, for port 443): python3 stubs/pump_server.py <folder with cert.pem and key.pem> [port]
It prints "listening" once bound (it waits while another copy holds the port)."""
import gzip, hashlib, json, ssl, struct, sys, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse


def pump(alias, settings, values, visible, logs):
    s, v, vis = [0] * 1126, [0] * 260, [0] * 355
    for i, x in settings.items():
        s[i] = x
    for i, x in values.items():
        v[i] = x
    for i in visible:
        vis[i] = 1
    return {"alias": alias, "settings": s, "values": v, "visibilities": vis, "logs": logs}


SHOWN = [0, 1, 21, 22, 23, 26, 27, 28, 78, 79, 87, 177, 195, 196]
# settings: 1 heating tolerance, 3 heating mode, 4 hot water mode, 105 hot water target, 973 its upper bound
# logs: (log time, version); the 9000 one is an old format the app leaves out, so the pool does not serve it
# values: 10 flow, 11 return, 12 return target, 15 outdoor, 17/18 hot water, 56/57 compressor s/starts, 80 state
PUMPS = {
    4711: pump("House pump", {1: 20, 3: 0, 4: 0, 105: 480, 973: 550},
               {10: 352, 11: 301, 12: 310, 15: -23, 17: 478, 18: 500, 56: 36000, 57: 5, 63: 72000, 64: 54000,
                65: 18000, 80: 0, 134: 1709290800}, SHOWN,
               [(1709380800, 9003), (1709208000, 9001), (1709121600, 9000), (1709294400, 9002)]),
    4712: pump("Workshop pump", {1: 10, 3: 0, 4: 4, 105: 450, 973: 550},
               {10: 298, 11: 265, 12: 270, 15: 71, 17: 431, 18: 450, 80: 5}, SHOWN + [4], []),  # 4: ventilation
}
USERS = {"anna@example.test": ("heat2024", [4711, 4712])}


def hashed(password):
    return hashlib.md5((password + "lulu").encode()).hexdigest()


def datalogs(pid):
    return [{"LogTime": t, "FileName": "%d_%d_%d.dta" % (pid, t, ver), "Version": ver} for t, ver in PUMPS[pid]["logs"]]


def log_file(pid, end, version):
    """A day of records every 2 h up to the log time from the pump's own flow, return, hot water and outdoor values."""
    v = PUMPS[pid]["values"]
    rows = [(end - (11 - i) * 7200, v[10] + i, v[11] + i, v[17] - i, v[15] + i) for i in range(12)]
    if version == 9003:
        names = b"".join(struct.pack("<B", 1) + n + b"\0\0\0\0" for n in (b"TVL", b"TRL", b"TBW", b"TA"))
        head = struct.pack("<IIHH", 9003, 4 + len(names), len(rows), 0) + names
        return head + b"".join(struct.pack("<Ihhhh", *r) for r in rows)
    block = 60 if version == 9002 else 54
    head = struct.pack("<IIH", version, 0, 7200) + (struct.pack("<H", block) if version == 9002 else b"")
    return head + b"".join(struct.pack("<Ihh6xh2xh34x", *r).ljust(block, b"\0") for r in rows)


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, body, kind="application/json"):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        self.handle_request(None)

    def do_POST(self):
        self.handle_request(json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0)))))

    def handle_request(self, body):
        url = urlparse(self.path)
        if url.path.startswith("/pool/"):
            try:
                pid, end, version = map(int, url.path[6:].split(".")[0].split("_"))
                assert (end, version) in PUMPS[pid]["logs"] and 9001 <= version <= 9003
            except (ValueError, KeyError, AssertionError):
                return self.reply(404, b"not found", "text/plain")
            return self.reply(200, gzip.compress(log_file(pid, end, version)), "application/octet-stream")
        if url.path != "/REST/LuxNetAppConnect.php":
            return self.reply(404, b"not found", "text/plain")
        self.reply(200, json.dumps(self.answer(parse_qs(url.query), body)).encode())

    def answer(self, query, body):
        user = USERS.get(self.headers.get("Login"))
        if user is None or self.headers.get("Pass") != hashed(user[0]):
            return {"error": "Login failed"}
        op = query.get("operation", [""])[0]
        if op == "list":
            return {str(pid): PUMPS[pid]["alias"] for pid in user[1]}
        pid = int(query.get("WPID", ["0"])[0])
        if pid not in user[1]:
            return {"error": "Unknown heat pump"}
        p = PUMPS[pid]
        if op == "fetch":
            return {"settings": p["settings"], "values": p["values"], "visibilities": p["visibilities"],
                    "datalogs": datalogs(pid)}
        if op == "set" and body is not None:
            for key, value in body.items():
                p["settings"][int(key)] = int(value)
            return {key: p["settings"][int(key)] for key in body}
        return {"error": "Unknown operation"}

    def log_message(self, fmt, *args):
        sys.stderr.write("pump_server: " + fmt % args + "\n")


def main():
    tls, port = sys.argv[1], int(sys.argv[2]) if len(sys.argv) > 2 else 443
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(tls + "/cert.pem", tls + "/key.pem")
    for _ in range(1500):
        try:
            server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
            break
        except OSError:
            time.sleep(0.2)
    server.socket = context.wrap_socket(server.socket, server_side=True)
    print("listening", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
