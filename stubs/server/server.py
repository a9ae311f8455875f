#!/usr/bin/env python3
"""Replacement of the app's backend (its real server cannot be had).

A small working HTTP server for both API layers of the app:
  layer A  /api/...   reply {"code":200,"data":...,"msg":""}  (app.util3.ApiClient)
  layer B  the rest   reply {"code":0,"msg":"","message":"","data":...}  (com.qj.zddjq.data.ApiService)
State (users, tokens, SMS codes, orders, feedback) lives here; configuration, products and the
update come from data.json beside this file. SMS cannot be sent: the code is printed instead.
WeChat and QQ cannot be reached: their logins are refused; the merchant signature of a pay request
cannot be made (empty). Orders stay unpaid; only a test's own call marks one paid. Test-only calls:
POST /test/pay?orderNo=, POST /test/update?versionCode=&versionName= (publish a newer version),
GET /test/sms?account= (last code sent), GET /test/state. Start: python3 stubs/server/server.py [--port N]
[--state DIR]; feedback is stored under DIR/feedback (default: a temporary directory).
"""
import argparse
import datetime
import email.parser
import email.policy
import json
import os
import random
import secrets
import sys
import tempfile
import threading
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.realpath(__file__))
DATA = json.load(open(os.path.join(HERE, "data.json"), encoding="utf-8"))
SESSION_EXPIRED = 10505  # layer B: the app logs the user out

lock = threading.Lock()
users = {}      # account -> user dict (UserInfoBean fields)
tokens = {}     # token -> account
sms_codes = {}  # account -> last code sent
orders = {}     # orderNo -> order dict
gifts = set()   # accounts that took the free gift
pings = {"dayUser": 0, "activation": 0}
state_dir = None


def now():
    return datetime.datetime.now().strftime("%Y-%m-%d %H:%M:%S")


def with_base(value, base):
    """Data strings name this server as {base}."""
    if isinstance(value, str):
        return value.replace("{base}", base)
    if isinstance(value, list):
        return [with_base(v, base) for v in value]
    if isinstance(value, dict):
        return {k: with_base(v, base) for k, v in value.items()}
    return value


def public_user(user):
    return {k: v for k, v in user.items() if not k.startswith("_")}


def new_order(user, pay_method, product):
    order_no = datetime.datetime.now().strftime("%Y%m%d%H%M%S") + "%06d" % random.randrange(10 ** 6)
    order = {"orderNo": order_no, "account": user["account"], "payMethod": pay_method,
             "price": product["price"], "days": product["days"], "status": 1, "createTime": now()}
    orders[order_no] = order
    return order


def pay(order):
    """Marks an order paid and extends its user's VIP time."""
    order["status"] = 2
    user = users.get(order["account"])
    if user is None:
        return
    start = datetime.datetime.now()
    if user.get("vipTime"):
        start = max(start, datetime.datetime.strptime(user["vipTime"], "%Y-%m-%d %H:%M:%S"))
    user["vipTime"] = (start + datetime.timedelta(days=order["days"])).strftime("%Y-%m-%d %H:%M:%S")
    user["vipType"] = 1
    user["rechargeState"] = True


def login_user(account, channel):
    user = users.get(account)
    if user is None:
        user = {"id": str(len(users) + 1), "account": account, "nickName": account, "code": "",
                "vipType": 0, "vipTime": "", "createTime": now(), "token": "", "openId": "",
                "isNew": True, "bindIntegral": "", "channel": channel, "state": 0,
                "rechargeState": False, "userType": 0, "inub": 0}
        users[account] = user
    else:
        user["isNew"] = False
    for t in [t for t, a in tokens.items() if a == account]:
        del tokens[t]
    user["token"] = secrets.token_hex(16)
    tokens[user["token"]] = account
    return user


def delete_user(account):
    users.pop(account, None)
    for t in [t for t, a in tokens.items() if a == account]:
        del tokens[t]


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        sys.stdout.write("%s %s\n" % (self.command, self.path))
        sys.stdout.flush()

    # --- plumbing ---
    def base(self):
        return "http://" + (self.headers.get("Host") or "localhost:%d" % self.server.server_port)

    def send(self, status, body, content_type="application/json; charset=utf-8", extra=None):
        if not isinstance(body, bytes):
            body = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        for k, v in (extra or {}).items():
            self.send_header(k, v)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def reply(self, data=None, code=None, msg=""):
        layer_a = self.route.startswith("/api/")
        if code is None:
            code = 200 if layer_a else 0
        body = {"code": code, "data": data, "msg": msg}
        if not layer_a:
            body["message"] = msg
        self.send(200, with_base(body, self.base()))

    def fail(self, code, msg):
        self.reply(None, code, msg)

    def body_bytes(self):
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def json_body(self):
        raw = self.body_bytes()
        try:
            return json.loads(raw or b"{}")
        except ValueError:
            return {}

    def user(self):
        account = tokens.get(self.headers.get("token") or "")
        return users.get(account) if account else None

    # --- dispatch ---
    def do_GET(self):
        self.dispatch("GET")

    def do_POST(self):
        self.dispatch("POST")

    def dispatch(self, method):
        url = urllib.parse.urlsplit(self.path)
        self.route = url.path
        self.query = {k: v[-1] for k, v in urllib.parse.parse_qs(url.query).items()}
        handler = ROUTES.get((method, self.route))
        if handler is None and method == "GET" and self.route.startswith("/download/"):
            handler = Handler.download
        if handler is None and method == "GET" and self.route.startswith("/rules/"):
            handler = Handler.rule_page
        if handler is None:
            self.send(404, {"error": "no such endpoint", "path": self.route})
            return
        with lock:
            handler(self)

    # --- shared data ---
    def config(self):
        self.reply(DATA["config"])

    def banners(self):
        self.reply(DATA["banners"])

    def user_info(self):
        user = self.user()
        if user is None:
            # The app reads a user object in this failed reply too (AppUtils.updateUserInfo): an empty one.
            self.reply({}, 401 if self.route.startswith("/api/") else SESSION_EXPIRED, "not logged in")
        else:
            self.reply(public_user(user))

    def update_info(self):
        info = {k: v for k, v in DATA["update"].items() if k != "file"}
        path = os.path.join(HERE, DATA["update"]["file"])
        info["versionSize"] = os.path.getsize(path)
        info["downloadUrl"] = "{base}/download/" + os.path.basename(path)
        if self.route.startswith("/api/"):
            self.reply(info)
        else:
            self.reply({"versionCode": info["versionCode"], "downloadUrl": info["downloadUrl"],
                        "versionName": info["versionName"], "desc": info["updateContent"],
                        "must": info["forceUpdate"]})

    # --- layer A ---
    def advertisement(self):
        self.reply(DATA["advertisement"])

    def ping(self):
        if self.command == "POST":
            self.body_bytes()
        pings[self.route.rsplit("/", 1)[1]] += 1
        self.reply("")

    def cancellation(self):
        user = self.user()
        if user is None:
            self.fail(401, "not logged in")
            return
        delete_user(user["account"])
        self.reply(None)

    def recharge_info(self):
        self.reply([{k: v for k, v in p.items() if k != "days"} for p in DATA["products"]])

    def recharge_list(self):
        paid = sorted((o for o in orders.values() if o["status"] == 2), key=lambda o: o["createTime"])[-20:]
        self.reply([{"time": int(datetime.datetime.strptime(o["createTime"], "%Y-%m-%d %H:%M:%S").timestamp() * 1000),
                     "account": o["account"][:3] + "****", "content": "%.2f" % o["price"]} for o in paid])

    def button_show(self):
        self.reply(DATA["buttonShow"])

    def product_order(self, pay_method):
        user = self.user()
        request = self.json_body()
        product = next((p for p in DATA["products"] if str(p["id"]) == str(request.get("shoppingId"))), None)
        if user is None:
            return self.fail(401, "not logged in")
        if product is None:
            return self.fail(404, "no such product")
        order = new_order(user, pay_method, product)
        if pay_method == 2:
            return self.reply(urllib.parse.urlencode({"out_trade_no": order["orderNo"],
                                                      "total_amount": "%.2f" % product["price"],
                                                      "subject": product["name"]}))
        self.reply({"orderNo": order["orderNo"], "appid": "", "partnerid": "", "prepayid": order["orderNo"],
                    "packageValue": "Sign=WXPay", "noncestr": secrets.token_hex(8),
                    "timestamp": str(int(datetime.datetime.now().timestamp())), "sign": ""})

    def wechat_order(self):
        self.product_order(1)

    def alipay_order(self):
        self.product_order(2)

    def feedback(self):
        raw = self.body_bytes()
        message = email.parser.BytesParser(policy=email.policy.default).parsebytes(
            b"Content-Type: " + self.headers.get("Content-Type", "").encode() + b"\r\n\r\n" + raw)
        if not message.is_multipart():
            return self.fail(400, "multipart body expected")
        folder = os.path.join(state_dir, "feedback", "%d" % (len(os.listdir(os.path.join(state_dir, "feedback"))) + 1))
        os.makedirs(folder)
        record = {"time": now(), "token": self.headers.get("token"), "files": []}
        for part in message.iter_parts():
            name = part.get_param("name", header="content-disposition")
            filename = part.get_filename()
            content = part.get_payload(decode=True) or b""
            if filename:
                safe = "%d_%s" % (len(record["files"]) + 1, os.path.basename(filename))
                with open(os.path.join(folder, safe), "wb") as f:
                    f.write(content)
                record["files"].append({"field": name, "name": filename, "size": len(content)})
            else:
                record[name] = content.decode("utf-8", "replace")
        with open(os.path.join(folder, "feedback.json"), "w", encoding="utf-8") as f:
            json.dump(record, f, ensure_ascii=False, indent=1)
        print("feedback stored in", folder, flush=True)
        self.reply(None)

    # --- layer B ---
    def send_sms(self):
        account = self.query.get("account", "")
        if not account:
            return self.fail(1, "account missing")
        code = "%06d" % random.randrange(10 ** 6)
        sms_codes[account] = code
        print("SMS to %s: verification code %s" % (account, code), flush=True)
        self.reply("")

    def login(self):
        request = self.json_body()
        account, code, kind = request.get("account") or "", request.get("code") or "", request.get("type")
        if kind != "1":
            return self.fail(1002, "WeChat login is not available")
        if not account or not code or sms_codes.get(account) != code:
            return self.fail(1001, "wrong verification code")
        del sms_codes[account]
        self.reply(public_user(login_user(account, self.headers.get("channel") or "")))

    def social_login(self):
        self.json_body()
        self.fail(1002, "this login is not available")

    def config_map(self):
        key = self.query.get("key", "")
        values = DATA["configMap"]
        self.reply({k: v for k, v in values.items() if not key or k == key})

    def destroy(self):
        user = self.user()
        if user is None:
            return self.fail(SESSION_EXPIRED, "not logged in")
        delete_user(user["account"])
        self.reply(None)

    def free_gift(self):
        user = self.user()
        if user is None:
            return self.fail(SESSION_EXPIRED, "not logged in")
        if user["account"] in gifts:
            return self.fail(1003, "gift already taken")
        gifts.add(user["account"])
        self.reply(DATA["freeGift"])

    def goods_list(self):
        self.reply({"goods": [{k: v for k, v in g.items() if k != "days"} for g in DATA["goods"]]})

    def order_submit(self):
        user = self.user()
        request = self.json_body()
        goods = next((g for g in DATA["goods"] if str(g["goodsId"]) == str(request.get("goodsId"))), None)
        if user is None:
            return self.fail(SESSION_EXPIRED, "not logged in")
        if goods is None:
            return self.fail(404, "no such goods")
        pay_method = int(request.get("payMethod") or 1)
        order = new_order(user, pay_method, {"price": goods["price"], "days": goods["days"]})
        params = {"appId": "", "partnerid": "", "prepayid": order["orderNo"], "packageStr": "Sign=WXPay",
                  "nonceStr": secrets.token_hex(8), "timeStamp": str(int(datetime.datetime.now().timestamp())),
                  "sign": ""}
        params["isAliPay"] = pay_method == 2
        params["alipay"] = urllib.parse.urlencode({"out_trade_no": order["orderNo"],
                                                   "total_amount": "%.2f" % goods["price"]}) if pay_method == 2 else ""
        self.reply({"orderNo": order["orderNo"], "appPayParams": params})

    def order_detail(self):
        user = self.user()
        order = orders.get(self.query.get("orderNo", ""))
        if user is None:
            return self.fail(SESSION_EXPIRED, "not logged in")
        if order is None or order["account"] != user["account"]:
            return self.fail(404, "no such order")
        self.reply({"orderNo": order["orderNo"], "status": order["status"]})

    # --- files and pages ---
    def download(self):
        name = os.path.basename(urllib.parse.unquote(self.route[len("/download/"):]))
        path = os.path.join(HERE, "files", name)
        if not name or not os.path.isfile(path):
            return self.send(404, {"error": "no such file"})
        data = open(path, "rb").read()
        start, status = 0, 200
        rng = self.headers.get("Range", "") or self.headers.get("RANGE", "")
        if rng.startswith("bytes="):
            first = rng[len("bytes="):].split("-", 1)[0]
            start = int(first) if first.isdigit() else 0
            if start >= len(data) and len(data) > 0:
                return self.send(416, b"", "text/plain", {"Content-Range": "bytes */%d" % len(data)})
            status = 206
        extra = {"Accept-Ranges": "bytes"}
        if status == 206:
            extra["Content-Range"] = "bytes %d-%d/%d" % (start, len(data) - 1, len(data))
        self.send(status, data[start:], "application/vnd.android.package-archive", extra)

    def rule_page(self):
        kind = self.route[len("/rules/"):]
        rule = next((r for r in DATA["config"]["rules"] if str(r["type"]) == kind), None)
        if rule is None:
            return self.send(404, {"error": "no such rule"})
        page = "<html><head><meta charset='utf-8'><title>%s</title></head><body><h1>%s</h1></body></html>"
        self.send(200, (page % (rule["name"], rule["name"])).encode("utf-8"), "text/html; charset=utf-8")

    # --- test-only calls ---
    def test_pay(self):
        self.body_bytes()
        order = orders.get(self.query.get("orderNo", ""))
        if order is None:
            return self.send(404, {"error": "no such order"})
        pay(order)
        self.send(200, {"orderNo": order["orderNo"], "status": order["status"]})

    def test_update(self):
        self.body_bytes()
        DATA["update"]["versionCode"] = int(self.query.get("versionCode", DATA["update"]["versionCode"]))
        DATA["update"]["versionName"] = self.query.get("versionName", DATA["update"]["versionName"])
        self.send(200, {"versionCode": DATA["update"]["versionCode"]})

    def test_sms(self):
        self.send(200, {"code": sms_codes.get(self.query.get("account", ""))})

    def test_state(self):
        self.send(200, {"users": len(users), "orders": list(orders.values()), "pings": pings,
                        "stateDir": state_dir, "serverDir": HERE})


ROUTES = {
    ("GET", "/api/user/getConfiguration"): Handler.config,
    ("GET", "/api/apkVersion/getAdvertisement"): Handler.advertisement,
    ("POST", "/api/user/dayUser"): Handler.ping,
    ("GET", "/api/user/activation"): Handler.ping,
    ("GET", "/api/user/getBanner"): Handler.banners,
    ("GET", "/api/user/getUserInfo"): Handler.user_info,
    ("GET", "/api/user/cancellation"): Handler.cancellation,
    ("GET", "/api/user/getRechargeInfoList"): Handler.recharge_info,
    ("GET", "/api/user/ctRechargeList"): Handler.recharge_list,
    ("GET", "/api/apkVersion/buttonShow"): Handler.button_show,
    ("POST", "/api/V8WechatPay/creatOrder"): Handler.wechat_order,
    ("POST", "/api/zfbPay/creatOrder"): Handler.alipay_order,
    ("GET", "/api/apkVersion/getUpdateInfo"): Handler.update_info,
    ("POST", "/api/userFeedback/add"): Handler.feedback,
    ("GET", "/ycyyjsq/api/user/getBanner"): Handler.banners,
    ("GET", "/config/get"): Handler.config_map,
    ("POST", "/ldq/api/user/login"): Handler.login,
    ("GET", "/ldq/api/user/sendSms"): Handler.send_sms,
    ("GET", "/ycyyjsq/api/user/getConfiguration"): Handler.config,
    ("POST", "/user/destroy"): Handler.destroy,
    ("GET", "/app/update"): Handler.update_info,
    ("GET", "/user/info"): Handler.user_info,
    ("POST", "/gift/free-nums/get"): Handler.free_gift,
    ("GET", "/order/detail"): Handler.order_detail,
    ("POST", "/order/submit"): Handler.order_submit,
    ("GET", "/goods/list"): Handler.goods_list,
    ("POST", "/login/wechat/app"): Handler.social_login,
    ("POST", "/login/qq/app"): Handler.social_login,
    ("POST", "/test/pay"): Handler.test_pay,
    ("POST", "/test/update"): Handler.test_update,
    ("GET", "/test/sms"): Handler.test_sms,
    ("GET", "/test/state"): Handler.test_state,
}


def main():
    global state_dir
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=DATA["port"])
    parser.add_argument("--state", default=None)
    args = parser.parse_args()
    state_dir = os.path.abspath(args.state or tempfile.mkdtemp(prefix="server-state-"))
    os.makedirs(os.path.join(state_dir, "feedback"), exist_ok=True)
    server = ThreadingHTTPServer(("localhost", args.port), Handler)
    print("replacement server on http://localhost:%d/ (state in %s)" % (args.port, state_dir), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
