#!/usr/bin/env python3
"""Stand-in for the app's credit server, not the real one: a credit ledger kept in memory,
seeded from credits.json beside this file. Usage: python3 stubs/server.py [port] (default 8080).
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "credits.json")) as f:
    ledger = json.load(f)


def entries(unique_id):
    return [e for e in ledger if e["uniqueId"] == unique_id]


def history(body):
    return {"response": True, "data": entries(body.get("uniqueId"))}


ROUTES = {"/getCreaditHistory": history}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        route = ROUTES.get(self.path)
        if route is None:
            self.send_error(404)
            return
        body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or "{}")
        reply = json.dumps(route(body)).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(reply)))
        self.end_headers()
        self.wfile.write(reply)


HTTPServer(("localhost", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
