// Stand-in for the app's server (the real one is not part of this project). It serves exactly the calls
// of app.tls.ApiService on 127.0.0.1, keeps its state in memory seeded from stubs/server/seed.json, checks
// the X-Authorization-* headers (as AuthInterceptor computes them) and the request sign (as RpcTools
// computes it), and computes every answer from that state. The key is the setting EGAZ_API_KEY (empty
// when unset), the same one the native Keys stand-in returns.
package uz.ssd.egaz.standin

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

typealias Row = MutableMap<String, Any?>

object StandInServer {
    private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create()
    private var server: HttpServer? = null
    private lateinit var db: Map<String, MutableList<Row>>
    private val key get() = System.getenv("EGAZ_API_KEY") ?: ""

    /** A refused call: [http] is the HTTP status, [code] goes into api_http of the body. */
    private class Fail(val code: Int, message: String, val http: Int = 200) : Exception(message)

    private class Req(val form: Map<String, List<String>>, val body: String, val time: String) {
        fun str(name: String) = form[name]?.firstOrNull() ?: throw Fail(400, "Не указан параметр $name")
        fun opt(name: String) = form[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }
        fun int(name: String) = str(name).toLongOrNull() ?: throw Fail(400, "Неверный параметр $name")
        fun list(name: String) = form[name].orEmpty()
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toInt() ?: 8917)
        println("Stand-in server on http://127.0.0.1:${server!!.address.port}/ (Ctrl+C stops it)")
    }

    @JvmStatic
    @JvmOverloads
    fun start(port: Int = 8917, seed: File = File(System.getProperty("egaz.seed", "stubs/server/seed.json"))) {
        stop()
        @Suppress("UNCHECKED_CAST") // every list in the seed is a table; "_comment" says what the file is
        db = (gson.fromJson<Map<String, Any?>>(seed.readText(), object : TypeToken<Map<String, Any?>>() {}.type)
            .filterValues { it is List<*> } as Map<String, MutableList<Row>>)
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { synchronized(this@StandInServer) { handle(it) } }
            start()
        }
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The texts of the SMS sent to [mobile], oldest first: the stand-in's outbox, which the phone in a test reads. */
    @JvmStatic
    fun sms(mobile: String): List<String> = synchronized(this) { db["sms"].orEmpty().filter { it["mobile"] == mobile }.map { it["text"].toString() } }

    fun sha256(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
        .joinToString("") { "%02x".format(it) }

    private fun handle(ex: HttpExchange) {
        val (http, answer) = try {
            val h = ex.requestHeaders
            val time = h.getFirst("X-Authorization-Time") ?: ""
            if (time.isEmpty() || h.getFirst("X-Authorization-Token") != sha256(key + time + (h.getFirst("User-Agent") ?: "")))
                throw Fail(401, "Ошибка авторизации", 401)
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val form = if (h.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded"))
                body.split('&').filter { it.isNotEmpty() }.map { it.split('=', limit = 2) }
                    .groupBy({ URLDecoder.decode(it[0], "UTF-8") }, { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") })
            else emptyMap()
            val route = routes[ex.requestURI.path.removePrefix("/")] ?: throw Fail(404, "Не найдено", 404)
            200 to route(Req(form, body, time))
        } catch (f: Fail) {
            f.http to mapOf("api_status" to 0, "api_message" to f.message, "api_http" to f.code)
        }
        val bytes = answer as? ByteArray ?: gson.toJson(answer).toByteArray()
        ex.responseHeaders.add("Content-Type", if (answer is ByteArray) "application/zip" else "application/json; charset=utf-8")
        ex.sendResponseHeaders(http, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun ok(data: Any? = null, message: String = "OK") =
        mapOf("api_status" to 1, "api_message" to message, "api_http" to 200, "data" to data)

    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    private fun id(row: Map<String, Any?>, field: String = "id") = (row[field] as? Number)?.toLong() ?: row[field]?.toString()?.toLongOrNull()
    private fun rows(table: String, field: String, value: Any?) = db.getValue(table).filter { id(it, field) == value }
    private fun row(table: String, field: String, value: Any?, notFound: String) = rows(table, field, value).firstOrNull() ?: throw Fail(404, notFound)
    private fun insert(table: String, row: Row): Row {
        row["id"] = (db.getValue(table).maxOfOrNull { id(it) ?: 0 } ?: 0) + 1
        db.getValue(table).add(row)
        return row
    }
    private fun page(list: List<Row>, r: Req) =
        list.sortedByDescending { id(it) }.drop(r.opt("offset")?.toInt() ?: 0).take(r.opt("limit")?.toInt() ?: Int.MAX_VALUE)

    /** The signed-in user of a call: user_id must exist and sign must be RpcTools.buildSign(time, email, id). */
    private fun user(r: Req): Row {
        val user = row("users", "id", r.int("user_id"), "Пользователь не найден")
        checkSign(r, user["email"].toString(), id(user).toString())
        return user
    }

    private fun checkSign(r: Req, subject: String, salt: String) {
        if (r.str("sign") != sha256(key + r.time + subject + salt)) throw Fail(403, "Неверная подпись запроса", 403)
    }

    private fun account(user: Row) = user.filterKeys { it != "password" }
    private fun org(id: Long?) = row("organisations", "id", id, "Организация не найдена")
    /** The balloon of id_ballon: the app sends its id or, from the sale and return screens, its code (kod). */
    private fun balloon(r: Req) = r.int("id_ballon").let { v -> db.getValue("balloons").firstOrNull { id(it) == v || it["kod"] == v.toString() } } ?: throw Fail(404, "Баллон не найден")
    private fun balloonsByCodes(codes: List<String>) = db.getValue("balloons").filter { it["kod"] in codes }

    /** The RGS inspector a new request is assigned to (insp_applied): the organisation's first user. */
    private fun inspectorOf(org: Row) = db.getValue("users").firstOrNull { id(it, "id_org") == id(org) }?.get("name") ?: ""

    /** A request as Detail / HistoryLoadList rows read it. */
    private fun newRequest(gnsOrg: Row, rgsOrg: Row, user: Row, amount: Int, date: String) = insert("requests", mutableMapOf(
        "numb" to db.getValue("requests").size + 1, "dt_creation" to date, "created_at" to now(), "amount" to amount.toString(),
        "accepted_qty" to 0, "passed_qty" to 0, "returned_qty" to 0, "region_gns" to gnsOrg["region"], "district_gns" to gnsOrg["district"],
        "gns_name" to gnsOrg["name"], "insp_gns" to user["name"], "region_rgs" to rgsOrg["region"], "district_rgs" to rgsOrg["district"],
        "rgs_name" to rgsOrg["name"], "insp_applied" to inspectorOf(rgsOrg), "insp_rgs" to "", "accepted_by" to null, "dt_acception" to null,
        "id_org_gns" to gnsOrg["id"], "id_org_rgs" to rgsOrg["id"], "id_rezerv" to null, "id_vehicle" to null, "id_driver" to null, "mahallas" to emptyList<Long>(),
        "codes" to mutableListOf<String>()))

    /** Balloons the GNS takes in from an inspector (applied_kod): an acception row in its history. */
    private fun accept(r: Req): Any {
        val user = user(r)
        val gns = org(r.int("id_org"))
        val inspector = db.getValue("users").firstOrNull { it["kod"] == r.str("applied_kod") } ?: throw Fail(404, "Инспектор не найден")
        val balloons = balloonsByCodes(r.list("codes[]"))
        if (balloons.isEmpty()) throw Fail(404, "Баллоны не найдены")
        balloons.forEach { it["status"] = "в ГНСе"; it["id_org"] = gns["id"]; it["abonent"] = null }
        val acception = insert("acceptions", mutableMapOf("gns_name" to gns["name"], "gns_inspector" to user["name"], "qty" to balloons.size,
            "dt_action" to r.str("date"), "rgs_name" to inspector["org_name"], "rgs_inspector" to inspector["name"], "created_at" to now(), "id_org" to gns["id"],
            "codes" to balloons.map { it["kod"] }))
        return ok(mapOf("accepted_qty" to balloons.size, "id_acception" to acception["id"]))
    }

    /** Filled balloons put on a request from the GNS (id_org) to an RGS (id_rgs), with the reserve, vehicle, driver and mahallas picked for it. */
    private fun send(r: Req, request: Row?): Any {
        val user = user(r)
        val codes = r.list("codes[]")
        val balloons = balloonsByCodes(codes)
        val req = request ?: newRequest(org(r.int("id_org")), org(r.int("id_rgs")), user, codes.size, r.str("date"))
        @Suppress("UNCHECKED_CAST") (req["codes"] as MutableList<String>).addAll(balloons.map { it["kod"].toString() })
        req["passed_qty"] = (id(req, "passed_qty") ?: 0) + balloons.size
        r.opt("id_rezerv")?.let { req["id_rezerv"] = it.toLong() }
        r.opt("id_vehicle")?.let { req["id_vehicle"] = it.toLong() }
        r.opt("id_driver")?.let { req["id_driver"] = it }
        r.list("mahallas[]").takeIf { it.isNotEmpty() }?.let { m -> req["mahallas"] = m.map(String::toLong) }
        balloons.forEach { it["status"] = "Заправленный" }
        return ok(mapOf("request_amount" to req["amount"].toString().toInt(), "id_request" to req["id"], "ballons_qty" to balloons.size))
    }

    /** The mahallas an order goes to: the ids the GNS picked (stand_ids), as MahallaResult rows. */
    private fun mahallasOf(req: Row) = (req["mahallas"] as? List<*>).orEmpty().mapNotNull { m -> db.getValue("mahallas").firstOrNull { id(it) == m.toString().toDouble().toLong() } }
        .map { mapOf("id" to id(it).toString(), "mahalla" to it["name"]) }

    /** A subscriber's last sale (realisations), or null. */
    private fun lastSale(s: Row) = db.getValue("realisations").filter { it["abonent"] == s["kod"] }.maxByOrNull { it["dt_action"].toString() }

    private fun deposit(s: Row) = s["deposit"]?.toString()?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO

    private fun balloonRow(b: Map<String, Any?>) = mapOf("id" to b["id"], "created_at" to b["created_at"], "id_ballon" to b["id"], "kod" to b["kod"],
        "price" to (b["current_price"] ?: "0"), "serial" to b["serial"], "kg" to b["kg"], "rgs_region" to b["rgs_region"], "rgs_name" to b["rgs_name"],
        "dt_expired" to b["dt_expired"], "dt_repaired" to b["dt_repaired"], "abonent_kod" to b["abonent"])

    private fun dictionary(table: String) = { r: Req ->
        user(r)
        ok(rows(table, "id_org", r.int("id_org")).filter { r.opt("search")?.let { s -> it["name"].toString().contains(s, true) } ?: true })
    }

    /** A zip archive (the sync screen's download) holding one JSON file. */
    private fun zip(name: String, rows: Any): ByteArray = java.io.ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry(name)); it.write(gson.toJson(rows).toByteArray()); it.closeEntry() }
    }.toByteArray()

    /** The status of the app's repair status id (BalloonStatus.getBalloonStatusInfo), from the seed's statuses. */
    private fun repairStatus(statusId: Long?) = db.getValue("statuses").firstOrNull { statusId != null && id(it, "repair") == statusId }?.get("name")

    /** A status's code in the sync archive (LocalBalloons.sts), from the seed's statuses; -1 when it has none. */
    private fun statusCode(status: Any?) = db.getValue("statuses").firstOrNull { it["name"] == status }?.let { id(it, "sts") } ?: -1L

    private val routes: Map<String, (Req) -> Any> = mapOf(
        "auth/login" to { r ->
            val user = db.getValue("users").firstOrNull { it["email"].toString().equals(r.str("email"), true) }
            if (user == null || user["password"] != r.str("password")) throw Fail(401, "Неверный логин или пароль")
            user["lastlogin"] = now()
            ok(account(user))
        },
        "auth/password" to { r ->
            val user = user(r)
            if (user["email"] != r.str("email")) throw Fail(403, "Неверная подпись запроса", 403)
            val error = when {
                user["password"] != r.str("old_password") -> "old_password" to "Текущий пароль неверен"
                r.str("password").length < 6 -> "password" to "Пароль должен содержать не менее 6 символов"
                else -> null
            }
            if (error == null) user["password"] = r.str("password")
            mapOf("message" to (error?.second ?: "Пароль изменён"), "code" to (if (error == null) 200 else 422),
                "errors" to error?.let { mapOf(it.first to listOf(it.second)) })
        },
        "gns/acceptions" to { r -> user(r); ok(page(rows("acceptions", "id_org", r.int("id_org")), r)) },
        "gns/requests" to { r -> user(r); ok(page(rows("requests", "id_org_gns", r.int("id_org")), r)) },
        "rgs/request" to { r ->
            user(r)
            val org = r.int("id_org")
            val req = row("requests", "id", r.int("id"), "Заявка не найдена")
            if (id(req, "id_org_gns") != org && id(req, "id_org_rgs") != org) throw Fail(404, "Заявка не найдена")
            @Suppress("UNCHECKED_CAST") val balloons = balloonsByCodes(req["codes"] as List<String>)
            // the order's balloons: those still out (sold to a subscriber or not yet) and those come back empty
            ok(mapOf("row" to req, "ballons_realized" to balloons.filter { it["status"] != "Пустой" }.map(::balloonRow),
                "ballons_returned" to balloons.filter { it["status"] == "Пустой" }.map(::balloonRow), "mahallas" to mahallasOf(req),
                "vehicle" to rows("vehicles", "id", req["id_vehicle"]).firstOrNull(),
                "driver" to db.getValue("drivers").firstOrNull { it["id"] == req["id_driver"] }))
        },
        "gns/request/detail" to { r ->
            user(r)
            val req = rows("requests", "id", r.int("id")).firstOrNull { id(it, "id_org_gns") == r.int("id_org") } ?: throw Fail(404, "Заявка не найдена")
            @Suppress("UNCHECKED_CAST") val balloons = balloonsByCodes(req["codes"] as List<String>)
            ok(mapOf("row" to req + mapOf("accepted_at" to req["dt_acception"]), "mahallas" to mahallasOf(req),
                "ballons" to balloons.map { mapOf("id" to it["id"], "region" to it["rgs_region"], "org" to it["rgs_name"], "kod" to it["kod"], "serial" to it["serial"],
                    "kg" to it["kg"], "price" to (it["current_price"] ?: "0"), "dt_expired" to it["dt_expired"], "dt_repaired" to it["dt_repaired"], "created_at" to it["created_at"]) },
                "vehicle" to rows("vehicles", "id", req["id_vehicle"]).firstOrNull(), "driver" to db.getValue("drivers").firstOrNull { it["id"] == req["id_driver"] }))
        },
        "gns/acception" to { r ->
            user(r)
            val acception = rows("acceptions", "id", r.int("id")).firstOrNull { id(it, "id_org") == r.int("id_org") } ?: throw Fail(404, "Приёмка не найдена")
            @Suppress("UNCHECKED_CAST") val balloons = balloonsByCodes((acception["codes"] as? List<String>).orEmpty())
            ok(mapOf("row" to acception, "ballons" to balloons.map { mapOf("id" to it["id"], "rgs" to it["rgs_name"], "serial" to it["serial"], "kod" to it["kod"],
                "kg" to it["kg"], "dt_repaired" to it["dt_repaired"], "dt_expired" to it["dt_expired"]) }))
        },
        "rgs/requests" to { r ->
            user(r)
            val numb = r.opt("numb")?.toLongOrNull()
            ok(page(rows("requests", "id_org_rgs", r.int("id_org")).filter { numb == null || id(it, "numb") == numb }, r)
                .map { it + ("created_by" to it["insp_gns"]) })
        },
        "rgs/request/status" to { r ->
            val user = user(r)
            val req = row("requests", "id", r.int("id"), "Заявка не найдена")
            if (id(req, "id_org_rgs") != r.int("id_org")) throw Fail(403, "Заявка адресована другой организации")
            if (req["accepted_by"] != null) throw Fail(409, "Данная заявка уже ранее была принята!")
            if (req["insp_applied"] != user["name"]) throw Fail(403, "Заявка закреплена за другим инспектором")
            @Suppress("UNCHECKED_CAST") val balloons = balloonsByCodes(req["codes"] as List<String>)
            balloons.forEach { it["status"] = "На реализации"; it["id_org"] = req["id_org_rgs"]; it["rgs_name"] = req["rgs_name"] }
            req.putAll(mapOf("insp_applied" to user["name"], "insp_rgs" to user["name"], "accepted_by" to user["name"], "dt_acception" to now(), "accepted_qty" to balloons.size))
            ok(message = "Заявка принята")
        },
        "repair/history" to { r ->
            val user = user(r)
            val kod = r.opt("kod")
            // no balloon code: the repairs of the user's organisation and those the user made for others
            ok(page(db.getValue("repairs").filter { if (kod != null) it["kod"] == kod else id(it, "id_org") == id(user, "id_org") || it["org_insp"] == user["name"] }, r))
        },
        "repair/balloon" to { r ->
            val user = user(r)
            val balloon = row("balloons", "id", r.int("id_ballon"), "Баллон не найден")
            val org = org(r.int("id_org"))
            val status = repairStatus(r.opt("status")?.toLongOrNull()) ?: throw Fail(400, "Неверный статус")
            balloon.putAll(mapOf("status" to status, "dt_repaired" to r.str("dt_repaired")))
            insert("repairs", mutableMapOf("org_region" to org["region"], "org_district" to org["district"], "org_name" to org["name"],
                "dt_expired" to balloon["dt_expired"], "dt_repaired" to balloon["dt_repaired"], "status" to status, "org_insp" to user["name"],
                "created_at" to now(), "kod" to balloon["kod"], "id_org" to org["id"]))
            ok(mapOf("id" to balloon["id"], "dt_repaired" to balloon["dt_repaired"]))
        },
        "rgs/return" to { r ->
            user(r)
            val balloon = balloon(r)
            if (id(balloon, "id_org") != r.int("id_org")) throw Fail(403, "Баллон принадлежит другой организации")
            if (balloon["status"] == "Пустой") throw Fail(409, "Баллон уже возвращён")
            balloon["status"] = "Пустой"
            balloon["abonent"] = null
            // the app sends the order the return is for (prefs.requestId) in id_region
            @Suppress("UNCHECKED_CAST") rows("requests", "id", r.opt("id_region")?.toLongOrNull()).firstOrNull { (it["codes"] as List<String>).contains(balloon["kod"]) }
                ?.let { it["returned_qty"] = (id(it, "returned_qty") ?: 0) + 1 }
            ok(message = "Баллон возвращён")
        },
        "rgs/balloon" to { r ->
            val user = user(r)
            if (db.getValue("balloons").any { it["serial"] == r.str("serial") }) throw Fail(409, "Баллон с таким серийным номером уже есть")
            val org = org(r.int("id_org"))
            val b = insert("balloons", mutableMapOf("manufacture" to r.str("country"), "rgs_region" to org["region"], "rgs_district" to org["district"],
                "rgs_name" to org["name"], "status" to "Новый", "serial" to r.str("serial"), "physical" to r.str("physical"), "phys_text" to (r.opt("description") ?: ""),
                "dt_manufacture" to r.str("dt_manufacture"), "dt_expired" to r.str("dt_expired"), "dt_repaired" to null, "created_at" to now(),
                "updated_at" to null, "last_real" to null, "id_region" to user["id_region"], "current_price" to null, "kg" to r.int("kg"), "id_org" to org["id"]))
            b["kod"] = (10_000_000_000_000_000L + (id(b) ?: 0)).toString()
            ok(mapOf("id" to b["id"], "kod" to b["kod"]))
        },
        "rgs/realization" to { r ->
            val user = user(r)
            val balloon = balloon(r)
            if (id(balloon, "id_org") != r.int("id_org")) throw Fail(403, "Баллон принадлежит другой организации")
            if (balloon["abonent"] != null) throw Fail(409, "Баллон уже реализован")
            if (balloon["status"] != "На реализации") throw Fail(409, "Баллон не готов к реализации")
            val subscriber = db.getValue("subscribers").firstOrNull { it["kod"] == r.str("abonent") } ?: throw Fail(404, "Абонент не найден")
            balloon.putAll(mapOf("abonent" to subscriber["kod"], "status" to "Реализован", "last_real" to now()))
            subscriber["deposit"] = (deposit(subscriber) - (balloon["current_price"] ?: "0").toString().toBigDecimal()).toPlainString()
            insert("realisations", mutableMapOf("dt_action" to now(), "price" to (balloon["current_price"] ?: "0"), "created_at" to now(),
                "serial" to balloon["serial"], "kod" to balloon["kod"], "kg" to balloon["kg"], "insp" to user["name"], "pname" to subscriber["name"],
                "abonent" to subscriber["kod"], "comment" to r.opt("comment"), "location_lon" to r.str("location_lon"), "location_lat" to r.str("location_lat")))
            ok(message = "Баллон реализован")
        },
        "gns/request" to { r -> send(r, null) },
        "gns/request/balloons" to { r ->
            send(r, rows("requests", "id", r.int("id_request")).firstOrNull { id(it, "id_org_gns") == r.int("id_org") })
        },
        "gns/accept" to ::accept,
        "gns/accept/balloons" to ::accept,
        "dictionary/organizations" to { r ->
            user(r)
            ok(db.getValue("organisations").filter { id(it, "id_region") == r.int("id_region") && it["org_type"] == r.str("type") })
        },
        "dictionary/balloon" to { r -> user(r); ok(db.getValue("balloons").firstOrNull { it["kod"] == r.str("kod") } ?: throw Fail(404, "Баллон не найден")) },
        "dictionary/reserves" to { r -> user(r); ok(rows("reserves", "id_org", r.int("id_org"))) },
        "dictionary/regions" to { r -> user(r); ok(db.getValue("regions")) },
        "app/version" to { r ->
            user(r)
            // the app reads this answer as failed unless api_status is 0 (UpdateVersionMapper)
            mapOf("api_status" to 0, "api_message" to "OK", "api_http" to 200, "data" to db.getValue("versions").maxByOrNull { id(it, "version") ?: 0L })
        },
        "local/balloons" to { r ->
            user(r)
            val org = id(org(r.int("id_org")))
            @Suppress("UNCHECKED_CAST") val numb = { kod: Any? -> db.getValue("requests").firstOrNull { (it["codes"] as List<String>).contains(kod) }?.get("numb") ?: 0 }
            val request = r.opt("id_balloons")?.let { row("requests", "id", it.toLong(), "Заявка не найдена") }
            zip("$org.json", db.getValue("balloons").filter { id(it, "id_org") == org && (request == null || numb(it["kod"]) == request["numb"]) }.map {
                mapOf("id" to it["id"], "rgn" to it["id_region"], "org" to it["id_org"], "kod" to it["kod"], "sts" to statusCode(it["status"]),
                    "lr" to it["last_real"], "id_numb" to numb(it["kod"]))
            })
        },
        "local/subscribers" to { r ->
            user(r)
            val org = org(r.int("id_org"))
            zip("${id(org)}.json", rows("subscribers", "id_org", id(org)).map { s ->
                mapOf("id" to s["id"], "name" to s["name"], "kod" to s["kod"], "mobile" to s["mobile"], "id_org" to s["id_org"], "status" to s["status"],
                    "deposit" to s["deposit"], "insp" to lastSale(s)?.get("insp"), "rdt" to lastSale(s)?.get("dt_action"), "rgs_name" to org["name"], "avai_qty" to s["avai_qty"])
            })
        },
        "dictionary/inspectors" to { r ->
            user(r)
            ok(db.getValue("organisations").filter { id(it, "id_region") == r.int("id_region") && it["org_type"] == "rgs" }.flatMap { org ->
                rows("users", "id_org", id(org)).map { u -> u.filterKeys { it in setOf("name", "email", "psp", "mobile", "status", "dtbirth", "lastlogin", "sex", "kod", "created_at") } +
                    mapOf("id" to id(u).toString(), "region" to org["region"], "district" to org["district"], "org" to org["name"], "id_org" to id(org).toString()) }
            })
        },
        "dictionary/drivers" to dictionary("drivers"),
        "dictionary/vehicles" to dictionary("vehicles"),
        "dictionary/mahallas" to dictionary("mahallas"),
        "subscriber/sign-in" to { r ->
            checkSign(r, r.str("abonent"), LocalDate.now().toString())
            val s = db.getValue("subscribers").firstOrNull { it["kod"] == r.str("abonent") } ?: throw Fail(404, "Абонент не найден")
            // the SMS with the subscriber's code goes to the subscriber's mobile (see sms())
            insert("sms", mutableMapOf("mobile" to s["mobile"], "text" to "E-gaz: ${s["confirm_code"]}", "created_at" to now()))
            ok(s.filterKeys { it in setOf("name", "psp", "hgt", "address", "status") })
        },
        "subscriber/confirm" to { r ->
            checkSign(r, r.str("abonent"), LocalDate.now().toString())
            val s = db.getValue("subscribers").firstOrNull { it["kod"] == r.str("abonent") } ?: throw Fail(404, "Абонент не найден")
            // the app sends the number as its code screen shows it: 12 digits with the 9th and 10th hidden
            val mobile = s["mobile"].toString()
            val shown = if (mobile.length == 12) "+" + mobile.substring(0, 8) + "**" + mobile.substring(10) else mobile
            if (r.str("phone") !in setOf(mobile, shown) || s["confirm_code"] != r.str("code")) throw Fail(400, "Неверный код подтверждения")
            s["mobile_verified"] = true
            ok(mapOf("kod" to s["kod"], "name" to s["name"]), "Номер подтверждён")
        },
        "subscriber/info" to { r ->
            user(r)
            val s = db.getValue("subscribers").firstOrNull { it["kod"] == r.str("abonent") } ?: throw Fail(404, "Абонент не найден")
            val last = lastSale(s)
            ok(s.filterKeys { it != "confirm_code" } + mapOf("mahalla" to s["hgt"], "rgs_name" to org(id(s, "id_org"))["name"],
                "created_at" to (s["created_at"] ?: ""), "insp" to last?.get("insp"))) + mapOf("relations" to s["relations"],
                "last_real" to last?.let { mapOf("id" to it["id"], "dt_action" to it["dt_action"], "price" to it["price"], "loc_lat" to it["location_lat"], "loc_long" to it["location_lon"]) })
        },
        "subscriber/payments" to { r -> user(r); ok(page(db.getValue("payments").filter { it["abonent"] == r.str("abonent") }, r)) },
        "subscriber/realisations" to { r ->
            user(r)
            val rows = page(db.getValue("realisations").filter { it["abonent"] == r.str("abonent") }, r)
            // the deposit left after each sale, newest first: "date,deposit", back from today's deposit
            // (the sales after it given back, the payments after it taken off)
            val s = db.getValue("subscribers").firstOrNull { it["kod"] == r.str("abonent") }
            val later = { table: String, date: String, field: String -> db.getValue(table).filter { it["abonent"] == r.str("abonent") && it[field].toString() > date } }
            ok(rows) + mapOf("deposits" to rows.map { sale ->
                val date = sale["dt_action"].toString()
                val left = (s?.let(::deposit) ?: java.math.BigDecimal.ZERO) + later("realisations", date, "dt_action").sumOf { it["price"].toString().toBigDecimal() } -
                    later("payments", date, "dt_pay").sumOf { it["amount"].toString().toBigDecimal() }
                "$date,${left.setScale(2).toPlainString()}"
            })
        },
        "subscriber/history" to { r -> user(r); ok(page(db.getValue("realisations").filter { it["abonent"] == r.str("abonent") }, r)) },
        "rpc" to { r ->
            val rpc: Map<String, Any?> = gson.fromJson(r.body, object : TypeToken<Map<String, Any?>>() {}.type)
            if (rpc["method"] != "download_ranges") throw Fail(404, "Неизвестный метод ${rpc["method"]}")
            val params = rpc["params"] as? Map<*, *> ?: throw Fail(400, "Не указаны параметры")
            ok(rows("subscribers", "id_org", (params["deviceId"] as? Number)?.toLong()).map { it.filterKeys { k -> k != "confirm_code" } })
        },
    )
}
