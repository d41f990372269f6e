#!/usr/bin/env python3
"""Stand-in for a heat pump on the Wi-Fi: answers the app's discovery (UDP 4444, 47808), serves its local
TCP operations (3003 parameters, 3005 visibilities, 3004 values, 3002 write) from its own state and its
data-logger file at http://<its address>/NewProc. Started by stubs/testnet.sh inside the test network.
Test control on the TCP port: 4000,index,value sets a value; 4001,1 makes the discovery reply short."""
import http.server, socket, socketserver, struct, sys, threading, time

TCP_PORT = 8889
lock = threading.Lock()
short_reply = False

params = [0] * 994          # the app reads indices up to 993
values = [0] * 162          # up to 161
visible = [0] * 277         # up to 276

params[1] = -5              # heating offset -0.5 K
params[2] = params[105] = 480  # hot water set temperature 48.0
params[3] = params[4] = 0   # heating and hot water: automatic
params[35] = 1
params[74] = params[88] = 20
params[108] = 0             # cooling off
params[119] = 4             # pool off
params[283] = 0             # mixed circuit 1: full week
params[696] = 0
params[973] = 600           # hot water up to 60.0
params[993] = 180
for off in range(223, 283, 6):      # heating circuit: 06:00-22:00 every day
    params[off:off + 2] = [6 * 3600, 22 * 3600]
for off in range(284, 344, 6):      # mixed circuit 1: 05:30-21:00
    params[off:off + 2] = [5 * 3600 + 1800, 21 * 3600]
for off in range(406, 506, 10):     # hot water: 05:00-07:00, 17:00-21:00
    params[off:off + 4] = [5 * 3600, 7 * 3600, 17 * 3600, 21 * 3600]
params[755:761] = [2, 7, 0, 9, 1, 4]  # PIN 270914

values[10:19] = [352, 308, 315, 0, 652, 34, 0, 462, 480]  # flow, return, nominal, ext, hot gas, outdoor, -, hot water
values[56:58] = [10785 * 3600, 22395]                     # compressor 1 seconds and starts
values[60] = 762 * 3600
values[63:67] = [10785 * 3600, 9532 * 3600, 1249 * 3600, 0]
values[80] = 0              # heating now
values[95] = 1700000000     # one fault: high-pressure shutdown
values[100] = 715
values[105] = 1

for i in (0, 1, 5, 21, 22, 23, 26, 27, 28, 78, 79, 84, 87, 177, 180, 195, 196):
    visible[i] = 1


def ints(*xs):
    return struct.pack(">%di" % len(xs), *xs)


class Device(socketserver.BaseRequestHandler):
    def read(self, n=1):
        data = b""
        while len(data) < 4 * n:
            chunk = self.request.recv(4 * n - len(data))
            if not chunk:
                raise EOFError
            data += chunk
        return struct.unpack(">%di" % n, data)

    def handle(self):
        global short_reply
        try:
            while True:
                op = self.read()[0]
                with lock:
                    if op == 3003:
                        self.read()
                        out = ints(3003, len(params), *params)
                    elif op == 3005:
                        self.read()
                        out = ints(3005, len(visible)) + bytes(visible)
                    elif op == 3004:
                        self.read()
                        values[134] = int(time.time())
                        out = ints(3004, 0, len(values), *values)
                    elif op == 3002:
                        pid, val = self.read(2)
                        params[pid] = val
                        out = ints(pid, val)
                    elif op == 4000:
                        idx, val = self.read(2)
                        values[idx] = val
                        out = ints(4000)
                    elif op == 4001:
                        short_reply = self.read()[0] == 1
                        out = ints(4001)
                    else:
                        return
                self.request.sendall(out)
        except (EOFError, OSError):
            pass


def discovery(port):
    s = socket.socket(socket.AF_INET, socket.SOCK_DGRAM)
    s.setsockopt(socket.SOL_SOCKET, socket.SO_BROADCAST, 1)
    s.bind(("", port))
    while True:
        data, sender = s.recvfrom(1024)
        if data.startswith(b"2000;111;"):
            s.sendto(b"2500;111;" if short_reply else b"2500;111;%d;" % TCP_PORT, sender)


def new_proc():
    """Data-logger file, type 9003: flow, return, hot water and outdoor every 15 minutes for 24 hours."""
    names = [(b"TVL", 10), (b"TRL", 11), (b"TBW", 17), (b"TA", 15)]
    heads = b"".join(b"\x01" + n + b"\x00" + b"\x00\x00\x00" for n, _ in names)
    now = int(time.time()) // 900 * 900
    rows = b""
    for k in range(96):
        swing = (k % 24) - 12
        rows += struct.pack("<i", now - (95 - k) * 900)
        rows += b"".join(struct.pack("<h", values[i] + swing * (2 if i == 15 else 1)) for _, i in names)
    return struct.pack("<iiHH", 9003, 4 + len(heads), 96, 0) + heads + rows


class Http(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        if self.path != "/NewProc":
            self.send_error(404)
            return
        with lock:
            body = new_proc()
        self.send_response(200)
        self.send_header("Content-Type", "application/octet-stream")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    http_port = int(sys.argv[1]) if len(sys.argv) > 1 else 80
    for p in (4444, 47808):
        threading.Thread(target=discovery, args=(p,), daemon=True).start()
    socketserver.ThreadingTCPServer.allow_reuse_address = True
    socketserver.ThreadingTCPServer.daemon_threads = True
    tcp = socketserver.ThreadingTCPServer(("", TCP_PORT), Device)
    threading.Thread(target=tcp.serve_forever, daemon=True).start()
    http.server.ThreadingHTTPServer(("", http_port), Http).serve_forever()
