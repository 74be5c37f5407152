"""Stand-in for the app's credit server: a credit ledger in memory, seeded from credits.json.
Usage: python3 stubs/server.py [port], 8080 by default."""
import json
import sys
from datetime import date
from http.server import BaseHTTPRequestHandler, HTTPServer

ledger = json.load(open(sys.path[0] + "/credits.json"))


def entries(unique_id):
    return [e for e in ledger if e["uniqueId"] == unique_id]


def history(body):
    return {"response": True, "data": entries(body.get("uniqueId"))}


def reply(ok, message, unique_id):
    balance = sum(e["tagCredit"] for e in entries(unique_id))
    return {"response": ok, "message": f"{message} Balance: {balance} credits."}


def earn(unique_id, tag_id, tag_name, credit):
    ledger.append({"id": len(ledger) + 1, "uniqueId": unique_id, "tagId": tag_id, "tagName": tag_name,
                   "tagCredit": credit, "date": date.today().isoformat()})
    return reply(True, f"{tag_name}: +{credit} credits.", unique_id)


def daily_check_in(body):
    unique_id = body.get("uniqueId")
    if any(e["tagName"] == "Daily Check In" and e["date"] == date.today().isoformat() for e in entries(unique_id)):
        return reply(False, "Already checked in today.", unique_id)
    return earn(unique_id, 2, "Daily Check In", 5)


def friend_code(body):
    unique_id, code = body.get("uniqueId"), body.get("friendCode", "")
    if any(e["tagName"] == "Friend Code" for e in entries(unique_id)):
        return reply(False, "A friend code was already used.", unique_id)
    if not code or code == unique_id or not entries(code):
        return reply(False, f"Friend code '{code}' is not valid.", unique_id)
    return earn(unique_id, 3, "Friend Code", 20)


ROUTES = {"/getCreaditHistory": history, "/dailyCheckIn": daily_check_in, "/friendCode": friend_code}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        route = ROUTES.get(self.path)
        if route is None:
            return self.send_error(404)
        data = json.dumps(route(json.loads(self.rfile.read(int(self.headers["Content-Length"]))))).encode()
        self.send_response(200)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


HTTPServer(("localhost", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
