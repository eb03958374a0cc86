// Stand-in for the backend's HTTP side, its answers: every endpoint the app calls, over stubs/data (HttpStub serves them).
package stub.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the backend stand-in (HttpStub): every endpoint the app calls over HTTP, answered from
 * the data in stubs/data (members with SHA-256 passwords, event members and recommendations,
 * temporary listings, the store version, the popup flags, regions for reverse geocoding, images).
 * Changes are kept in memory; uploaded photos are stored under target/stub-http.
 */
final class HttpApi {

	record Reply(int status, String type, byte[] body) {
	}

	private static final String JSON = "application/json; charset=UTF-8";
	private static final String TEXT = "text/plain; charset=UTF-8";
	/** What a temporary listing keeps of the parameters sent, besides contentNo, mem_no and reg_date. */
	private static final String[] LISTING_FIELDS = { "cate_cd", "tradeType", "url1", "url2", "url3", "url4", "url5", "address",
			"dealPrice", "depositPrice", "rentalPrice", "loanPrice", "content_desc", "img_up_key" };
	/** SPUtil.encrypt appends this to memNo before hashing. */
	private static final String PUSH_SALT = "SALT_PLACEHOLDER";

	private final Path data;
	private final Path uploads;
	private final JSONArray members;
	private final JSONArray eventMembers;
	private final JSONArray recommendations;
	private final JSONArray listings;
	private final JSONArray regions;
	private final JSONObject store;
	private final JSONObject opendata;
	private final Map<String, String> pushTokens = new HashMap<>();
	private int lastContentNo = 0;

	HttpApi(Path data, Path work) throws IOException, JSONException {
		this.data = data;
		this.uploads = work.resolve("uploads");
		JSONObject people = read("members.json");
		members = people.getJSONArray("members");
		eventMembers = people.getJSONArray("event_members");
		recommendations = people.getJSONArray("recommendations");
		listings = read("temporary.json").getJSONArray("listings");
		regions = read("regions.json").getJSONArray("regions");
		JSONObject app = read("app.json");
		store = app.getJSONObject("store");
		opendata = app.getJSONObject("opendata");
		for (int i = 0; i < listings.length(); i++)
			lastContentNo = Math.max(lastContentNo, listings.getJSONObject(i).getInt("contentNo"));
		// photos uploaded by an earlier run belong to no listing of this one
		if (Files.isDirectory(uploads))
			try (Stream<Path> old = Files.walk(uploads)) {
				old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
	}

	private JSONObject read(String name) throws IOException, JSONException {
		return new JSONObject(Files.readString(data.resolve("http").resolve(name)));
	}

	synchronized Reply answer(String host, String path, Form form) throws Exception {
		switch (host + path) {
		case "api.example/regkarArtcleLogin.asp":
			return json(login(form));
		case "api.example/regKarAricleRecommendCnt.asp":
			return json(recommendCount(form));
		case "members.example/getKarEventMemberList.asp":
			return json(eventMember(form));
		case "members.example/getRealrecommend.asp":
			return json(recommend(form));
		case "app.example/regKarArtcleList.asp":
			return json(listingList(form));
		case "api.example/regKarArtcleInsert.asp":
			return json(listingInsert(form));
		case "api.example/regKarArtcleUpdate.asp":
			return json(listingUpdate(form));
		case "api.example/regKarArtcleDelete.asp":
			return json(listingDelete(form));
		case "api.example/regkarArtcleContent.asp":
			return json(listingContent(form));
		case "upload.example/UploadAPI/upload.php":
			return new Reply(200, TEXT, upload(form).getBytes(StandardCharsets.UTF_8));
		case "mobile.realty.example/data/api/get/Opendata.json":
			return json(opendata);
		case "api.service.example/common/setgcmtoken.json":
			return json(pushToken(form));
		case "api.example/v2/local/geo/coord2address.json":
			return coord2address(form);
		}
		if (host.equals("api.app.example") && path.startsWith("/apk/") && path.endsWith(".xml"))
			return storePage(path.substring(5, path.length() - 4));
		if (host.equals("upload.example") && path.startsWith("/images/"))
			return file(data.resolve("images"), path.substring(8));
		if (host.equals("upload.example") && path.startsWith("/UploadAPI/files/"))
			return file(uploads, path.substring(17));
		return new Reply(404, TEXT, "not found".getBytes(StandardCharsets.UTF_8));
	}

	// ---- members

	private JSONObject login(Form form) throws JSONException {
		JSONObject member = find(members, "user_id", form.get("user_id").trim());
		if (member == null || !member.getString("password_sha256").equalsIgnoreCase(form.get("user_pw"))) {
			String msg = "아이디 또는 비밀번호가 일치하지 않습니다.";
			return envelope(0, msg, new JSONObject().put("message", msg));
		}
		JSONObject info = new JSONObject();
		for (String key : new String[] { "mem_no", "user_id", "mem_name", "company" })
			info.put(key, member.getString(key));
		info.put("recommend_cnt", recommendCount(member.getString("mem_no")));
		return envelope(1, "success", new JSONObject().put("login_info", info));
	}

	private JSONObject recommendCount(Form form) throws JSONException {
		String memNo = form.get("mem_no");
		if (find(members, "mem_no", memNo) == null) {
			String msg = "회원 정보가 없습니다.";
			return envelope(0, msg, new JSONObject().put("message", msg));
		}
		JSONObject info = new JSONObject().put("mem_no", memNo).put("recommend_cnt", recommendCount(memNo));
		return envelope(1, "success", new JSONObject().put("login_info", info));
	}

	private String recommendCount(String memNo) throws JSONException {
		int count = 0;
		for (int i = 0; i < recommendations.length(); i++)
			if (recommendations.getJSONObject(i).getString("mem_no").equals(memNo))
				count++;
		return String.valueOf(count);
	}

	private JSONObject eventMember(Form form) throws JSONException {
		JSONObject office = find(eventMembers, "mem_no", form.get("mem_no").trim());
		if (office == null)
			return envelope(0, "검색 결과가 없습니다.", new JSONObject());
		JSONObject result = new JSONObject();
		for (String key : new String[] { "company", "phone", "owner_nm" })
			result.put(key, office.getString(key));
		return envelope(1, "success", result);
	}

	/** One recommendation per device (rec_key) and office; the answer's message is shown as it is. */
	private JSONObject recommend(Form form) throws JSONException {
		String memNo = form.get("mem_no").trim();
		String recKey = form.get("rec_key");
		int code = 0;
		String msg;
		if (find(eventMembers, "mem_no", memNo) == null) {
			msg = "추천할 수 없는 회원번호입니다.";
		} else if (recommended(memNo, recKey)) {
			msg = "이미 추천하신 중개사무소입니다.";
		} else {
			recommendations.put(new JSONObject().put("mem_no", memNo).put("hp", form.get("hp")).put("rec_key", recKey));
			code = 1;
			msg = "추천이 완료되었습니다.";
		}
		return new JSONObject().put("returnCode", code).put("returnMessage", msg).put("message", msg);
	}

	private boolean recommended(String memNo, String recKey) throws JSONException {
		for (int i = 0; i < recommendations.length(); i++) {
			JSONObject r = recommendations.getJSONObject(i);
			if (r.getString("mem_no").equals(memNo) && r.getString("rec_key").equals(recKey))
				return true;
		}
		return false;
	}

	// ---- temporary listings, per member

	private JSONObject listingList(Form form) throws JSONException {
		String memNo = form.get("mem_no");
		JSONArray list = new JSONArray();
		// newest first
		for (int i = listings.length() - 1; i >= 0; i--)
			if (listings.getJSONObject(i).getString("mem_no").equals(memNo))
				list.put(new JSONObject(listings.getJSONObject(i).toString()));
		return envelope(1, "success", new JSONObject().put("regList", list));
	}

	private JSONObject listingInsert(Form form) throws JSONException {
		String memNo = form.get("mem_no");
		if (find(members, "mem_no", memNo) == null)
			return listingFail("회원 정보가 없습니다.");
		if (form.get("cate_cd").isEmpty() || form.get("tradeType").isEmpty())
			return listingFail("매물 종류와 거래 유형을 선택해 주세요.");
		JSONObject listing = new JSONObject().put("contentNo", String.valueOf(++lastContentNo)).put("mem_no", memNo)
				.put("reg_date", LocalDate.now().toString());
		fill(listing, form);
		listings.put(listing);
		return envelope(1, "success", new JSONObject().put("code", "success").put("contentNo", listing.getString("contentNo")));
	}

	private JSONObject listingUpdate(Form form) throws JSONException {
		int index = ownListing(form);
		if (index < 0)
			return listingFail("매물 정보가 없습니다.");
		fill(listings.getJSONObject(index), form);
		return envelope(1, "success", new JSONObject().put("code", "success"));
	}

	private JSONObject listingDelete(Form form) throws JSONException {
		int index = ownListing(form);
		if (index < 0)
			return listingFail("매물 정보가 없습니다.");
		listings.remove(index);
		return envelope(1, "success", new JSONObject().put("code", "success"));
	}

	private JSONObject listingContent(Form form) throws JSONException {
		int index = ownListing(form);
		if (index < 0)
			return listingFail("매물 정보가 없습니다.");
		JSONObject info = new JSONObject(listings.getJSONObject(index).toString());
		return envelope(1, "success", new JSONObject().put("code", "success").put("trade_info", info));
	}

	/** The index of the listing contentNo when it belongs to mem_no, else -1. */
	private int ownListing(Form form) throws JSONException {
		for (int i = 0; i < listings.length(); i++) {
			JSONObject l = listings.getJSONObject(i);
			if (l.getString("contentNo").equals(form.get("contentNo")) && l.getString("mem_no").equals(form.get("mem_no")))
				return i;
		}
		return -1;
	}

	private static void fill(JSONObject listing, Form form) throws JSONException {
		for (String key : LISTING_FIELDS) {
			String value = form.get(key);
			listing.put(key, value.isEmpty() && key.endsWith("Price") ? "0" : value);
		}
	}

	private static JSONObject listingFail(String msg) throws JSONException {
		return envelope(0, msg, new JSONObject().put("code", "fail").put("message", msg));
	}

	// ---- photo upload: files kept per upload key, answered as text lines "http://...,"

	private String upload(Form form) throws IOException {
		String key = form.get("upkey");
		if (!key.matches("[A-Za-z0-9_-]+"))
			return "error:upkey,";
		switch (form.get("upmode")) {
		case "acts": {
			String upath = form.get("upath").matches("[A-Za-z0-9_-]+") ? form.get("upath") : "etc";
			Path dir = uploads.resolve(upath).resolve(key);
			Files.createDirectories(dir);
			StringBuilder out = new StringBuilder("upkey:" + key + ",");
			for (Form.Upload file : form.files) {
				if (!file.name.equals("upfile[]"))
					continue;
				String name = safeName(file.fileName);
				Path target = dir.resolve(name);
				for (int n = 1; Files.exists(target); n++)
					target = dir.resolve(n + "_" + name);
				Files.write(target, file.data);
				out.append("\nhttp://upload.example/UploadAPI/files/").append(upath).append('/').append(key).append('/')
						.append(target.getFileName()).append(',');
			}
			return out.toString();
		}
		case "updel":
			return "upkey:" + key + ",deleted:" + deleteUploads(key, null) + ",";
		case "updelfile":
			return "upkey:" + key + ",deleted:" + deleteUploads(key, safeName(form.get("upfilename"))) + ",";
		default:
			return "error:upmode,";
		}
	}

	/** Deletes one file (or, with name null, every file) stored under the key, in any upload path. */
	private int deleteUploads(String key, String name) throws IOException {
		int count = 0;
		if (!Files.isDirectory(uploads))
			return 0;
		try (Stream<Path> paths = Files.list(uploads)) {
			for (Path dir : (Iterable<Path>) paths.map(p -> p.resolve(key))::iterator) {
				if (!Files.isDirectory(dir))
					continue;
				try (Stream<Path> files = Files.list(dir)) {
					for (Path file : (Iterable<Path>) files::iterator)
						if ((name == null || file.getFileName().toString().equals(name)) && Files.deleteIfExists(file))
							count++;
				}
			}
		}
		return count;
	}

	private static String safeName(String name) {
		String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1).replaceAll("[^A-Za-z0-9._-]", "_");
		return base.isEmpty() || base.startsWith(".") ? "file" + base : base;
	}

	// ---- app: store page, popup flags, push token

	private Reply storePage(String packageName) {
		String version = store.optString(packageName, null);
		if (version == null)
			return new Reply(404, TEXT, "not found".getBytes(StandardCharsets.UTF_8));
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<app>\n<packageName>" + packageName + "</packageName>\n<softwareVersion>"
				+ version + "</softwareVersion>\n</app>\n";
		return new Reply(200, "text/xml; charset=UTF-8", xml.getBytes(StandardCharsets.UTF_8));
	}

	synchronized void setStoreVersion(String packageName, String version) {
		try {
			store.put(packageName, version);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	synchronized void setPopup(String popupYN, String openYN) {
		try {
			opendata.put("android", new JSONObject().put("popupYN", popupYN).put("openYN", openYN));
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	synchronized String pushToken(String memNo) {
		return pushTokens.get(memNo);
	}

	/** Recorded when memNoEncrypt is SHA-256(memNo + salt) of a known member. */
	private JSONObject pushToken(Form form) throws Exception {
		String memNo = form.get("memNo");
		if (find(members, "mem_no", memNo) == null)
			return new JSONObject().put("returnCode", 0).put("returnMessage", "회원 정보가 없습니다.");
		if (!sha256(memNo + PUSH_SALT).equalsIgnoreCase(form.get("memNoEncrypt")))
			return new JSONObject().put("returnCode", 0).put("returnMessage", "인증 값이 일치하지 않습니다.");
		pushTokens.put(memNo, form.get("gcmToken"));
		return new JSONObject().put("returnCode", 1).put("returnMessage", "success");
	}

	// ---- reverse geocoding: the nearest region of the table, x = longitude, y = latitude

	private Reply coord2address(Form form) throws JSONException {
		double x = Double.parseDouble(form.get("x"));
		double y = Double.parseDouble(form.get("y"));
		JSONObject nearest = null;
		double best = 0.25; // (0.5 degree)^2: farther than that is outside every region of the table
		for (int i = 0; i < regions.length(); i++) {
			JSONObject r = regions.getJSONObject(i);
			double d = Math.pow(r.getDouble("lat") - y, 2) + Math.pow(r.getDouble("lng") - x, 2);
			if (d < best) {
				best = d;
				nearest = r;
			}
		}
		JSONArray documents = new JSONArray();
		if (nearest != null)
			documents.put(new JSONObject().put("address", new JSONObject().put("region_1depth_name", nearest.getString("sido"))));
		return json(new JSONObject().put("documents", documents));
	}

	// ---- helpers

	private static Reply file(Path root, String relative) throws IOException {
		Path file = root.resolve(relative).normalize();
		if (!file.startsWith(root.normalize()) || !Files.isRegularFile(file))
			return new Reply(404, TEXT, "not found".getBytes(StandardCharsets.UTF_8));
		String name = file.getFileName().toString();
		String type = name.endsWith(".png") ? "image/png"
				: name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
		return new Reply(200, type, Files.readAllBytes(file));
	}

	private static Reply json(JSONObject body) {
		return new Reply(200, JSON, body.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static JSONObject envelope(int code, String msg, JSONObject result) throws JSONException {
		return new JSONObject().put("returnCode", code).put("returnMessage", msg).put("result", result);
	}

	private static JSONObject find(JSONArray array, String key, String value) throws JSONException {
		for (int i = 0; i < array.length(); i++)
			if (array.getJSONObject(i).getString(key).equals(value))
				return array.getJSONObject(i);
		return null;
	}

	private static String sha256(String text) throws Exception {
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)))
			hex.append(String.format("%02x", b));
		return hex.toString();
	}
}
