#!/usr/bin/env python3
"""Stand-in for the REST API server behind the Texcutive Employee app.

Serves every path of src/main/java/.../basic/Api.java, plus POST EmpLatLongUpdate (the background
location update), with the protocol the app's managers read: HTTP 200
{"status":"success","code":200,"message":..,"data":..} or HTTP 4xx {"status":"failure","code":N,
"message":..}; a missing or unknown ACCESS-TOKEN is HTTP 400 code 400. JSON keys are the models'
@SerializedName keys. State lives in memory, loaded afresh from the seed file at every start.

    python3 stubs/api_server.py [--port N] [--seed FILE]     (default 8080, stubs/seed.json)

Python 3 standard library only; listens on 127.0.0.1 and prints "listening on PORT" when ready.
"""
import argparse
import calendar
import datetime
import email.parser
import email.policy
import json
import os
import secrets
import struct
import sys
import threading
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

SESSION_EXPIRED = "Session expired, please login again"
# Keys of the list models, in the order the models declare them.
EMPLOYEE_KEYS = ["by_referral", "designation", "email", "first_name", "last_name", "phone", "status"]
CUSTOMER_KEYS = ["access_token", "address", "address_proof", "bank_account_detail", "bank_detail", "by_referral",
                 "category", "city", "customer_interest", "description", "dob", "email", "employee_dob",
                 "employee_marksheet", "employee_salaryslip", "first_name", "gender", "id", "id_proof", "ip_address",
                 "last_name", "mobile_range", "other", "otp", "owned_departement", "pan_card", "partner_referral",
                 "password", "phone", "profile_image", "role", "state", "status", "user_group", "wallet_amount",
                 "zip_code", "zone"]
PARTNER_KEYS = ["by_referral", "customer_interest", "email", "first_name", "last_name", "partner_referral", "phone",
                "role", "status"]
HIDDEN = {"access_token", "password", "otp"}  # in the customer model, never sent
ORDER_FILTER = {"View": None, "0": None, "10": "Pending", "1": "Confirm", "2": "Cancel", "4": "Request For Cancel"}
ORDER_TILES = [("Total Orders", None), ("Pending Orders", "Pending"), ("Confirm Orders", "Confirm"),
               ("Cancel Orders", "Cancel"), ("Request to cancel order", "Request For Cancel")]


class Fail(Exception):
    """A refused request: HTTP status and code N, with the message the app shows."""

    def __init__(self, code, message):
        super().__init__(message)
        self.code, self.message = code, message


def now():
    return datetime.datetime.now().strftime("%Y-%m-%d %H:%M:%S")


def money(value):
    return "%.2f" % value


def need(body, *keys):
    """The body's values for keys; a missing or blank one is refused with 'Enter <key>'."""
    values = []
    for key in keys:
        value = body.get(key)
        if not isinstance(value, str) or not value.strip():
            raise Fail(422, "Enter " + key.replace("_", " "))
        values.append(value.strip())
    return values


def amount_of(body):
    try:
        value = round(float(need(body, "amount")[0]), 2)
    except ValueError:
        value = 0
    if not value > 0:
        raise Fail(422, "Enter a valid amount")
    return value


def png(name, size=64):
    """A plain PNG of one colour picked from the name, for the banner and avatar URLs."""
    rgb = struct.pack(">I", zlib.crc32(name.encode()) | 0x404040)[1:]
    raw = b"".join(b"\0" + rgb * size for _ in range(size))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


class State:
    """The records, loaded from the seed; every handler runs under one lock."""

    def __init__(self, seed):
        self.seed = seed
        self.users = {u["id"]: u for u in seed["users"]}
        self.tokens = {}
        self.serial = 1000
        today = datetime.date.today()
        last = today.replace(day=1) - datetime.timedelta(days=1)
        for user in self.users.values():
            self.prepare(user)
            if user["user_group"] == "employee":  # the recent months come from one pattern
                for month, rows in ((today, seed["attendance_this_month"]), (last, seed["attendance_last_month"])):
                    user["attendance"] += [[month.strftime("%Y-%m-") + "%02d" % d, s] for d, s in rows]

    def prepare(self, user):
        """Fills in what a user record may leave out: the QR code, uploads, histories and entries."""
        if "qr_code" not in user:
            user["qr_code"] = "TCASH-%s-%s" % (user["id"], secrets.token_hex(3))
        for key in ("documents", "credit_history", "wallet_history", "tracking", "attendance"):
            user.setdefault(key, {} if key == "documents" else [])

    def next_id(self, prefix=""):
        self.serial += 1
        return prefix + str(self.serial)

    def user_by_token(self, token):
        if not token or token not in self.tokens:
            raise Fail(400, SESSION_EXPIRED)
        return self.users[self.tokens[token]]

    def by_phone(self, phone):
        return next((u for u in self.users.values() if u.get("phone") == phone), None)

    def group(self, name):
        return [u for u in self.users.values() if u["user_group"] == name]

    def plans(self, activation):
        today = datetime.date.today().isoformat()
        active = {None: None, "2": True, "1": False}
        if activation not in active:
            raise Fail(422, "Unknown plan activation " + activation)
        return [p for p in self.seed["plans"]
                if active[activation] is None or (p["expiry_date"][:10] >= today) == active[activation]]


ROUTES = {}


def route(method, path, auth=True):
    """Registers fn(state, user, request) -> (message, data); user is the token's owner when auth."""
    def add(fn):
        ROUTES[(method, path)] = (fn, auth)
        return fn
    return add


def name_of(user):
    return user["first_name"] + " " + user["last_name"]


def image_url(request, name):
    return "http://%s/images/%s.png" % (request.host, name)


def user_data(user, token, request):
    """UserData of the login reply."""
    return {"id": user["id"], "firstname": user["first_name"], "lastname": user["last_name"],
            "email": user["email"], "mobile": user["phone"], "image": image_url(request, "avatar-" + user["id"]),
            "status": user["status"], "access_token": token}


def pick(record, keys):
    return {k: (None if k in HIDDEN else record.get(k)) for k in keys}


# ---- sign in, sign up, forgot password, logout, KYC documents

@route("POST", "EmployeeLogin", auth=False)
def login(state, _, request):
    email_, password = need(request.body, "email", "password")
    user = next((u for u in state.group("employee") if u["email"].lower() == email_.lower()), None)
    if user is None or user["password"] != password:
        raise Fail(401, "Invalid email or password")
    token = secrets.token_hex(16)
    state.tokens[token] = user["id"]
    return "Login successfully", user_data(user, token, request)


@route("GET", "ForgotPassword", auth=False)
def forgot_password(state, _, request):
    username = request.query.get("username", [""])[0].strip().lower()
    user = next((u for u in state.group("employee") if username and username in (u["email"].lower(), u["phone"])), None)
    if user is None:
        raise Fail(404, "No account found for this email or mobile number")
    return "A link to reset your password has been sent to " + user["email"], None


@route("POST", "EmpSignup", auth=False)
def signup(state, _, request):
    first, last, email_, phone, password, gender, group = need(
        request.body, "first_name", "last_name", "email", "phone", "password", "gender", "user_group")
    if group != "employee":
        raise Fail(422, "Only employees can sign up here")
    if any(u["email"].lower() == email_.lower() for u in state.users.values()):
        raise Fail(409, "This email is already registered")
    if state.by_phone(phone):
        raise Fail(409, "This mobile number is already registered")
    user = {"id": state.next_id(), "user_group": "employee", "first_name": first, "last_name": last,
            "email": email_, "phone": phone, "password": password, "gender": gender, "status": "0",
            "designation": "Field Executive", "credit_balance": 0, "wallet_amount": 0}
    user["by_referral"] = "EMP" + user["id"]
    state.prepare(user)
    state.users[user["id"]] = user
    return "Registered successfully, please login and upload your documents", None


@route("POST", "UserLogout", auth=False)
def logout(state, _, request):
    token = request.body.get("access_token")
    state.user_by_token(token)
    del state.tokens[token]
    return "Logout successfully", None


def document_list(state, user):
    return [dict(d, status="1" if d["id"] in user["documents"] else "0") for d in state.seed["documents"]]


@route("GET", "EmpDocList")
def documents(state, user, request):
    return "Document list", document_list(state, user)


@route("POST", "EmpDocUpload")
def upload_document(state, user, request):
    doc_id = request.form.get("document_id", "").strip()
    if doc_id not in {d["id"] for d in state.seed["documents"]}:
        raise Fail(422, "Unknown document")
    image = request.files.get("image")
    if not image or not image[1]:
        raise Fail(422, "Select an image to upload")
    user["documents"][doc_id] = {"file_name": image[0], "content": image[1]}
    if all(d["status"] == "1" for d in document_list(state, user)):
        user["status"] = "1"
        return "All documents uploaded, your account is verified", None
    return "Document uploaded successfully", None


# ---- home: dashboard, slider, version, push token, location

@route("GET", "EmployeeDashboard")
def dashboard(state, user, request):
    orders, month = state.seed["orders"], datetime.date.today().strftime("%Y-%m-")
    counts = [("View Employee", len(state.group("employee"))), ("View Customer", len(state.group("customer"))),
              ("View Claim", len(state.seed["claims"])), ("View Partner", len(state.group("partner"))),
              ("View Price", len(state.seed["prices"]))]
    counts += [(key, sum(1 for o in orders if status in (None, o["status"]))) for key, status in ORDER_TILES]
    counts += [("Total Plan", len(state.plans(None))), ("Active Plan", len(state.plans("2"))),
               ("Expired Plan", len(state.plans("1"))),
               ("Employee Attendance", sum(1 for d, s in user["attendance"] if d.startswith(month) and s == "P")),
               ("Credit", int(user["credit_balance"])), ("T-CASH", int(user["credit_balance"])),
               ("Wallet", int(user["wallet_amount"])), ("Reports", len(user["tracking"]))]
    return "Dashboard", [{"key": k, "value": v} for k, v in counts]


@route("GET", "EmployeeSlider", auth=False)
def slider(state, _, request):
    return "Slider images", {"images": [image_url(request, name) for name in state.seed["slider"]]}


@route("GET", "AppVersionCheck", auth=False)
def version_check(state, _, request):
    return "App version", {"version": state.seed["app_version"]}


@route("POST", "EmpFcmTokenUpdate")
def fcm_update(state, user, request):
    user["fcm_token"] = need(request.body, "fcm_token")[0]
    return "FCM token updated", None


@route("POST", "EmpLatLongUpdate")
def lat_long_update(state, user, request):
    latitude, longitude = need(request.body, "latitude", "longitude")
    user["location"] = {"latitude": latitude, "longitude": longitude,
                        "address": request.body.get("address"), "time": now()}
    return "Location updated", None


# ---- lists

@route("GET", "EmployeeViewEmp")
def employees(state, user, request):
    return "Employee list", [pick(u, EMPLOYEE_KEYS) for u in state.group("employee")]


@route("GET", "EmployeeViewCustomer")
def customers(state, user, request):
    return "Customer list", [dict(pick(u, CUSTOMER_KEYS), wallet_amount=money(u["wallet_amount"]))
                             for u in state.group("customer")]


@route("GET", "EmployeeViewPartner")
def partners(state, user, request):
    return "Partner list", [pick(u, PARTNER_KEYS) for u in state.group("partner")]


@route("GET", "EmployeeViewClaim")
def claims(state, user, request):
    return "Claim list", state.seed["claims"]


@route("GET", "EmployeeViewPlanPriceRange")
def prices(state, user, request):
    return "Price list", state.seed["prices"]


@route("GET", "EmpGetOrderList")
def orders(state, user, request):
    status = request.headers.get("ORDER-STATUS")
    if status is not None and status not in ORDER_FILTER:
        raise Fail(422, "Unknown order status " + status)
    wanted = ORDER_FILTER.get(status)
    return "Order list", [o for o in state.seed["orders"] if wanted in (None, o["status"])]


@route("GET", "UserPlan")
def plans(state, user, request):
    return "Plan list", state.plans(request.headers.get("PLAN-ACTIVATION"))


@route("POST", "EmpGetAttendence")
def attendance(state, user, request):
    month, year = need(request.body, "month", "year")
    if not (month.isdigit() and 1 <= int(month) <= 12 and year.isdigit()):
        raise Fail(422, "Enter a valid month and year")
    prefix = "%s-%02d-" % (year, int(month))
    rows = sorted(r for r in user["attendance"] if r[0].startswith(prefix))
    return "Attendance", [{"attendance_date": d, "attendance_status": s} for d, s in rows]


@route("GET", "SalarySlip")
def salary_slip(state, user, request):
    first = datetime.date.today().replace(day=1) - datetime.timedelta(days=1)
    return "Salary slip of %s %d sent to %s" % (calendar.month_name[first.month], first.year, user["email"]), None


@route("GET", "EmpTrackingList")
def tracking(state, user, request):
    return "Tracking list", user["tracking"]


@route("POST", "EmpTrackingRemark")
def tracking_remark(state, user, request):
    track_id, remark = need(request.body, "track_id", "remark")
    entry = next((t for t in user["tracking"] if t["id"] == track_id), None)
    if entry is None:
        raise Fail(404, "Tracking entry not found")
    entry.update(remark=remark, remark_time=now(), status="Completed")
    user.setdefault("remark_places", {})[track_id] = {k: request.body.get(k) for k in ("latitude", "longitude", "address")}
    return "Remark added successfully", user["tracking"]


# ---- credit (T-CASH) and wallet

def user_info(user):
    return {"user_id": user["id"], "name": name_of(user), "phone": user["phone"], "email": user["email"]}


def payee(state, user, found, missing):
    if found is None:
        raise Fail(404, missing)
    if found is user:
        raise Fail(422, "You can not transfer to yourself")
    return found


def transfer(state, user, body, balance, history, row):
    """Moves the amount from user to send_to_user_id; adds a row on each side; returns (amount, payee, time)."""
    to_id = need(body, "send_to_user_id")[0]
    amount = amount_of(body)
    to = payee(state, user, state.users.get(to_id), "User not found")
    if user[balance] < amount:
        raise Fail(422, "Insufficient balance, available balance is " + money(user[balance]))
    user[balance] = round(user[balance] - amount, 2)
    to[balance] = round(to[balance] + amount, 2)
    txn, time = state.next_id("TXN"), now()
    for who, other, kind, desc in ((user, to, "debit", "Transferred to "), (to, user, "credit", "Received from ")):
        who[history].insert(0, dict(row(who, other), txn_id=txn, txn_type=kind, desc=desc + name_of(other),
                                     amount=money(amount), created_at=time))
    return amount, to, time


@route("GET", "GetCreditDetail")
def credit_detail(state, user, request):
    return "Credit detail", {"credit_balance": money(user["credit_balance"]), "credit_history": user["credit_history"]}


@route("POST", "GetCreditToUserDetail")
def credit_user_detail(state, user, request):
    body = request.body
    if "text" not in body and "type" not in body:  # the Credit screen's phone lookup
        phone = need(body, "phone")[0]
        return "User detail", user_info(payee(state, user, state.by_phone(phone), "No user found with this mobile number"))
    text, kind = need(body, "text", "type")
    if kind == "phone":
        found = payee(state, user, state.by_phone(text), "No user found with this mobile number")
    elif kind == "scan":
        found = payee(state, user, next((u for u in state.users.values() if u["qr_code"] == text), None),
                      "This QR code does not belong to any user")
    else:
        raise Fail(422, "Unknown lookup type " + kind)
    return "User detail", {"send_to_user_id": found["id"], "name": name_of(found), "phone": found["phone"],
                           "avatar": image_url(request, "avatar-" + found["id"]),
                           "wallet_balance": money(user["credit_balance"])}


@route("POST", "CreditTransfer")
def credit_transfer(state, user, request):
    amount, to, time = transfer(state, user, request.body, "credit_balance", "credit_history", lambda who, other: {})
    return "Amount transferred successfully", {"comment": "Paid to " + name_of(to), "amount": money(amount),
                                               "available_balance": money(user["credit_balance"]), "created_at": time}


@route("GET", "GetCreditQrcode")
def credit_qr_code(state, user, request):
    return "QR code", user["qr_code"]


@route("GET", "EmployeeWallet")
def wallet(state, user, request):
    return "Wallet detail", {"wallet_amount": money(user["wallet_amount"]), "detail": user["wallet_history"]}


@route("POST", "GetUserInfoByPhone")
def wallet_user_detail(state, user, request):
    phone = need(request.body, "phone")[0]
    return "User detail", user_info(payee(state, user, state.by_phone(phone), "No user found with this mobile number"))


@route("POST", "WalletAmountTransfer")
def wallet_transfer(state, user, request):
    def row(who, other):
        return {"id": state.next_id(), "user_id": who["id"], "added_by": user["id"], "payment_type": "wallet",
                "order_no": ""}
    transfer(state, user, request.body, "wallet_amount", "wallet_history", row)
    return "Amount transferred successfully", None


# ---- HTTP

class Request:
    def __init__(self, handler, url):
        self.headers, self.host = handler.headers, handler.headers.get("Host", "127.0.0.1")
        self.query = parse_qs(url.query)
        self.body, self.form, self.files = {}, {}, {}
        raw = handler.rfile.read(int(handler.headers.get("Content-Length") or 0))
        kind = handler.headers.get("Content-Type", "")
        if kind.startswith("multipart/form-data"):
            message = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
                b"Content-Type: " + kind.encode() + b"\r\n\r\n" + raw)
            for part in message.iter_parts():
                name, content = part.get_param("name", header="content-disposition"), part.get_payload(decode=True)
                if part.get_filename():
                    self.files[name] = (part.get_filename(), content)
                else:
                    self.form[name] = content.decode()
        elif raw:
            try:
                self.body = json.loads(raw)
            except ValueError:
                raise Fail(422, "The request body is not JSON")
            if not isinstance(self.body, dict):
                raise Fail(422, "The request body is not a JSON object")


class Handler(BaseHTTPRequestHandler):
    state = None
    lock = threading.Lock()

    def do_GET(self):
        self.answer("GET")

    def do_POST(self):
        self.answer("POST")

    def answer(self, method):
        url = urlsplit(self.path)
        path = url.path.strip("/")
        if method == "GET" and path.startswith("images/") and path.endswith(".png"):
            return self.send(200, png(path[7:-4]), "image/png")
        try:
            if (method, path) not in ROUTES:
                raise Fail(404, "No such API: %s %s" % (method, path))
            fn, auth = ROUTES[(method, path)]
            request = Request(self, url)
            with self.lock:  # the reply is written out under the lock too, as data holds live records
                user = self.state.user_by_token(self.headers.get("ACCESS-TOKEN")) if auth else None
                message, data = fn(self.state, user, request)
                reply = {"status": "success", "code": 200, "message": message}
                if data is not None:
                    reply["data"] = data
                code, body = 200, json.dumps(reply)
        except Fail as fail:
            code, body = fail.code, json.dumps({"status": "failure", "code": fail.code, "message": fail.message})
        except Exception as error:  # a fault of this stand-in: say so instead of dropping the connection
            self.log_error("%r", error)
            code, body = 500, json.dumps({"status": "failure", "code": 500, "message": "Server error: %r" % error})
        self.send(code, body.encode(), "application/json")

    def send(self, code, body, kind):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--seed", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json"))
    args = parser.parse_args()
    with open(args.seed, encoding="utf-8") as f:
        Handler.state = State(json.load(f))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("listening on %d" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    sys.exit(main())
