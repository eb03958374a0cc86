// Stand-in for the backend's Thrift service (thrift.service.example:4531), which cannot be had: see the class comment.
package stub.server;

import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.layered.TFramedTransport;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import thrift.gen.javacode.ThriftDanjiDBean;
import thrift.gen.javacode.ThriftDisplayDBean;
import thrift.gen.javacode.ThriftGeoDPoint;
import thrift.gen.javacode.ThriftInfoPairBean;
import thrift.gen.javacode.ThriftKARRealorDBean;
import thrift.gen.javacode.ThriftListableNoticeBean;
import thrift.gen.javacode.ThriftMapCircleListView;
import thrift.gen.javacode.ThriftNoticeDBean;
import thrift.gen.javacode.ThriftProductDetailViewBean;
import thrift.gen.javacode.ThriftProductListViewBean;
import thrift.gen.javacode.ThriftService;
import thrift.gen.javacode.ThriftServiceException;

/**
 * Stand-in for the backend's Thrift service (thrift.service.example:4531): ThriftService over the
 * listings, complexes, realtors, banners and notices of stubs/data/thrift.json, on 127.0.0.1:4531
 * with framed transport and compact protocol. It filters, pages and sorts as the screens ask, and
 * keeps the reports it is sent in memory.
 *
 * Codes: a listing's region is sido (2 chars), gugun (5) and dong (8, the first 8 chars of the
 * legal dong code); a complex's dongNo is that 8-char dong code. orderCD is "order-type-danji" with
 * Code.Order's order: 01 (or "") newest first (getListSubway: "" nearest first), 02 lowest price,
 * 03 highest price, 04 largest, 05 smallest; type a trade type (A1, B1, B2) to show alone; danji a
 * complex number. priceRange and spaceRange are Code.Price / Code.Space's "min~max" (만원, ㎡),
 * either end may be empty. A cluster ID is "level:row:col" of a grid of 0.001 * 2^level degrees.
 */
public class ThriftStub implements ThriftService.Iface
{
	public static final int PORT = 4531;
	private static final int PAGE_SIZE = 20;
	private static final ZoneId KST = ZoneId.of("Asia/Seoul");

	/** Where the running server's stop is kept, so that a copy of this class loaded by another class loader replaces it. */
	private static final String RUNNING = "stub.server.ThriftStub.server";

	private static boolean started = false;

	public static synchronized void start()
	{
		if (started) return;
		try
		{
			Object old = System.getProperties().get(RUNNING);
			if (old instanceof Runnable) ((Runnable) old).run();
			ThriftStub stub = new ThriftStub(Rec.of(new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/data/thrift.json")), StandardCharsets.UTF_8))));
			TServerSocket socket = new TServerSocket(new InetSocketAddress("127.0.0.1", PORT));
			TThreadPoolServer server = new TThreadPoolServer(new TThreadPoolServer.Args(socket)
					.processor(new ThriftService.Processor<>(stub))
					.transportFactory(new TFramedTransport.Factory())
					.protocolFactory(new TCompactProtocol.Factory()));
			Thread thread = new Thread(server::serve, "thrift-stub");
			thread.setDaemon(true);
			thread.start();
			System.getProperties().put(RUNNING, (Runnable) server::stop);
			started = true;
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Thrift stub did not start", e);
		}
	}

	private final List<Rec> listings = new ArrayList<>();
	private final Map<String, Rec> realtors = new LinkedHashMap<>();
	private final List<Rec> danjis = new ArrayList<>();
	private final List<Rec> banners = new ArrayList<>();
	private final List<Rec> notices = new ArrayList<>();
	/** reports received: atclNo, deviceId, desc, date */
	private final List<String[]> reports = new ArrayList<>();

	ThriftStub(Rec data)
	{
		addAll(listings, data.a("listings"));
		addAll(danjis, data.a("danjis"));
		addAll(banners, data.a("banners"));
		addAll(notices, data.a("notices"));
		for (Object r : data.a("realtors")) realtors.put(((Rec) r).s("gid"), (Rec) r);
	}

	private static void addAll(List<Rec> list, List<Object> array)
	{
		for (Object o : array) list.add((Rec) o);
	}

	//-------------------------------------------------------------------------------------------
	// banners, notices
	//-------------------------------------------------------------------------------------------
	@Override
	public List<ThriftDisplayDBean> getListOfBanners()
	{
		List<ThriftDisplayDBean> result = new ArrayList<>();
		banners.stream().filter(b -> b.i("status") == 1).sorted(Comparator.comparing(b -> b.s("cd"))).forEach(b -> {
			ThriftDisplayDBean bean = new ThriftDisplayDBean();
			bean.setUrl(b.s("url"));
			bean.setImgUrl(b.s("imgUrl"));
			result.add(bean);
		});
		return result;
	}

	/** 1 when a notice came out in the last 7 days */
	@Override
	public int getNoticeMark()
	{
		return notices.stream().anyMatch(n -> n.i("daysAgo") < 7) ? 1 : 0;
	}

	@Override
	public ThriftListableNoticeBean getListNoti(int page, int limit)
	{
		List<ThriftNoticeDBean> list = new ArrayList<>();
		long now = System.currentTimeMillis();
		for (Rec n : page(sorted(notices, Comparator.comparingInt(n -> n.i("daysAgo"))), page, limit))
		{
			list.add(new ThriftNoticeDBean().setTitle(n.s("title")).setContents(n.s("contents"))
					.setRegMills(now - n.i("daysAgo") * 86_400_000L));
		}
		return new ThriftListableNoticeBean().setNoticeDBeans(list);
	}

	//-------------------------------------------------------------------------------------------
	// listing lists
	//-------------------------------------------------------------------------------------------
	@Override
	public List<ThriftProductListViewBean> getList(int page, String cateCD, String tradeType, String siCD, String guCD, String dongCD, String orderCD)
	{
		return listPage(page, PAGE_SIZE, orderCD, null, region(siCD, guCD, dongCD).and(cateTrade(cateCD, tradeType)));
	}

	@Override
	public List<ThriftProductListViewBean> getListMore(int page, String siCD, String guCD, String dongCD, String cateCD, String tradeType, String priceRange, String spaceRange, String orderCD)
	{
		Predicate<Rec> filter = region(siCD, guCD, dongCD).and(cateTrade(cateCD, tradeType))
				.and(l -> inRange(priceRange, l.d("price")) && inRange(spaceRange, l.d("space")));
		return listPage(page, PAGE_SIZE, orderCD, null, filter);
	}

	/** listings within disType minutes' walk (80 m a minute) of the station */
	@Override
	public List<ThriftProductListViewBean> getListSubway(int page, double lati, double longi, String cateCD, String tradeType, String disType, String orderCD)
	{
		double meters = 80 * toInt(disType, 15);
		double[] from = { lati, longi };
		Predicate<Rec> filter = cateTrade(cateCD, tradeType).and(l -> distance(from, l.d("lat"), l.d("lng")) <= meters);
		return listPage(page, PAGE_SIZE, orderCD, from, filter);
	}

	@Override
	public List<ThriftProductListViewBean> getListDanji(int page, String cateCD, String tradeType, String siCD, String guCD, String dongCD, String danjiCD, String orderCD)
	{
		Predicate<Rec> filter = region(siCD, guCD, dongCD).and(cateTrade(cateCD, tradeType)).and(matches("danjiNo", danjiCD));
		return listPage(page, PAGE_SIZE, orderCD, null, filter);
	}

	@Override
	public List<ThriftProductListViewBean> getListCluster(int page, String cateCD, String tradeType, List<String> clusterIDs, String orderCD)
	{
		Predicate<Rec> filter = cateTrade(cateCD, tradeType).and(l -> clusterIDs.stream().anyMatch(id -> {
			String[] part = id.split(":");
			return part.length == 3 && id.equals(clusterID(toInt(part[0], 0), l));
		}));
		return listPage(page, PAGE_SIZE, orderCD, null, filter);
	}

	/** realtorNo is a member number, or "memNo-mmNo-cateCD-tradeType" (mmNo: part of the listing's own number) */
	@Override
	public List<ThriftProductListViewBean> getListForRealtor(int page, int limit, String orderCD, String realtorNo)
	{
		String[] part = Arrays.copyOf(realtorNo.split("-", -1), 4);
		String mmNo = part[1] == null ? "" : part[1].trim();
		Predicate<Rec> filter = cateTrade(part[2], part[3])
				.and(l -> realtors.get(l.s("realtor")).s("mem_no").equals(part[0]))
				.and(l -> l.s("mmNo").contains(mmNo));
		return listPage(page, limit > 0 ? limit : PAGE_SIZE, orderCD, null, filter);
	}

	/** the listings named, in the order named unless an order is asked */
	@Override
	public List<ThriftProductListViewBean> getListFavor2(int page, String orderCD, List<String> atclNos)
	{
		List<Rec> named = new ArrayList<>();
		for (String no : atclNos)
		{
			listings.stream().filter(l -> l.s("atclNo").equals(no)).findFirst().ifPresent(named::add);
		}
		String order = orderPart(orderCD, 0);
		List<Rec> list = filter(named, orderType(orderCD));
		if (!order.isEmpty()) list = sorted(list, comparator(order, null));
		return beans(page(list, page, PAGE_SIZE));
	}

	private List<ThriftProductListViewBean> listPage(int page, int size, String orderCD, double[] from, Predicate<Rec> filter)
	{
		List<Rec> list = filter(listings, filter.and(orderType(orderCD)).and(matches("danjiNo", orderPart(orderCD, 2))));
		String order = orderPart(orderCD, 0);
		return beans(page(sorted(list, comparator(order, from)), page, size));
	}

	private static String orderPart(String orderCD, int index)
	{
		String[] part = (orderCD == null ? "" : orderCD).split("-", -1);
		return index < part.length ? part[index] : "";
	}

	private static Predicate<Rec> orderType(String orderCD)
	{
		return matches("tradeType", orderPart(orderCD, 1));
	}

	private static Comparator<Rec> comparator(String order, double[] from)
	{
		Comparator<Rec> price = Comparator.<Rec>comparingDouble(l -> l.d("price")).thenComparingDouble(l -> l.d("rent"));
		switch (order)
		{
			case "02": return price;
			case "03": return price.reversed();
			case "04": return Comparator.<Rec>comparingDouble(l -> l.d("space")).reversed();
			case "05": return Comparator.comparingDouble(l -> l.d("space"));
			case "": if (from != null) return Comparator.comparingDouble(l -> distance(from, l.d("lat"), l.d("lng")));
			default: return Comparator.<Rec, String>comparing(l -> l.s("regDT")).thenComparing(l -> l.s("atclNo")).reversed();
		}
	}

	private static Predicate<Rec> region(String siCD, String guCD, String dongCD)
	{
		return matches("sido", siCD).and(matches("gugun", guCD)).and(matches("dong", dongCD));
	}

	private static Predicate<Rec> cateTrade(String cateCD, String tradeType)
	{
		return matches("cateCd", cateCD).and(matches("tradeType", tradeType));
	}

	/** an empty (or absent) code matches everything */
	private static Predicate<Rec> matches(String key, String code)
	{
		return o -> code == null || code.isEmpty() || code.equals(o.s(key));
	}

	private static boolean inRange(String range, double value)
	{
		if (range == null || !range.contains("~")) return true;
		String[] part = range.split("~", -1);
		return (part[0].isEmpty() || value >= Double.parseDouble(part[0])) && (part[1].isEmpty() || value <= Double.parseDouble(part[1]));
	}

	//-------------------------------------------------------------------------------------------
	// map clusters
	//-------------------------------------------------------------------------------------------
	@Override
	public List<ThriftMapCircleListView> getListMapCircle(String cateCD, String tradeType, double minLati, double minLongi, double maxLati, double maxLongi, int level)
	{
		Map<String, List<Rec>> cells = new LinkedHashMap<>();
		for (Rec l : filter(listings, cateTrade(cateCD, tradeType)))
		{
			double lat = l.d("lat"), lng = l.d("lng");
			if (lat < minLati || lat > maxLati || lng < minLongi || lng > maxLongi) continue;
			cells.computeIfAbsent(clusterID(level, l), k -> new ArrayList<>()).add(l);
		}
		List<ThriftMapCircleListView> result = new ArrayList<>();
		cells.forEach((id, list) -> {
			double lat = list.stream().mapToDouble(l -> l.d("lat")).average().orElse(0);
			double lng = list.stream().mapToDouble(l -> l.d("lng")).average().orElse(0);
			result.add(new ThriftMapCircleListView().setClusterID(id)
					.setCenterGeoDPoint(new ThriftGeoDPoint().setCoordinates(Arrays.asList(lng, lat)))
					.setCountA1(count(list, "A1")).setCountB1(count(list, "B1")).setCountB2(count(list, "B2")));
		});
		return result;
	}

	private static String clusterID(int level, Rec l)
	{
		int lv = Math.max(1, Math.min(14, level));
		double cell = 0.001 * (1 << lv);
		return lv + ":" + (long) Math.floor(l.d("lat") / cell) + ":" + (long) Math.floor(l.d("lng") / cell);
	}

	private static int count(List<Rec> list, String tradeType)
	{
		return (int) list.stream().filter(l -> tradeType.equals(l.s("tradeType"))).count();
	}

	//-------------------------------------------------------------------------------------------
	// complexes, detail, realtors
	//-------------------------------------------------------------------------------------------
	/** dongCD is the complex's dongNo (CodeDao.dongNo) */
	@Override
	public List<ThriftDanjiDBean> getDanjis(String siCD, String guCD, String dongCD, String cateCD)
	{
		List<ThriftDanjiDBean> result = new ArrayList<>();
		Predicate<Rec> filter = matches("sidoNo", siCD).and(matches("gugunNo", guCD)).and(matches("dongNo", dongCD)).and(matches("cateCD", cateCD));
		for (Rec d : sorted(filter(danjis, filter), Comparator.comparing(d -> d.s("danjiName"))))
		{
			ThriftDanjiDBean bean = new ThriftDanjiDBean();
			bean.setDanjiNo(d.i("danjiNo"));
			bean.setDanjiName(d.s("danjiName"));
			result.add(bean);
		}
		return result;
	}

	@Override
	public ThriftProductDetailViewBean getDetail(String gid) throws ThriftServiceException
	{
		Rec l = listings.stream().filter(o -> o.s("gid").equals(gid)).findFirst()
				.orElseThrow(() -> new ThriftServiceException(3002, "존재하지 않는 매물입니다."));
		Rec r = realtors.get(l.s("realtor"));
		ThriftProductDetailViewBean bean = new ThriftProductDetailViewBean();
		bean.setGid(l.s("gid"));
		bean.setAtclNo(l.i("hbNo"));
		bean.setRealAtclNo(l.i("atclNo"));
		bean.setCateCd(l.s("cateCd"));
		bean.setTradeType(l.s("tradeType"));
		bean.setCommonTagYN(l.s("commonTag"));
		bean.setAllRentTagYN(l.s("allRent"));
		bean.setCostTitle(costTitle(l.s("tradeType")));
		bean.setCostStr(costStr(l));
		bean.setFeature(l.s("feature"));
		bean.setArticleAddr(l.s("addr"));
		bean.setSpaceTitle("면적");
		bean.setSpaceStr(spaceStr(l));
		bean.setPhotoUrl(strings(l.a("photos")));
		bean.setOrgUrl(strings(l.a("photos")));
		bean.setInfos(pairs(l.a("infos")));
		bean.setCustom(pairs(l.a("custom")));
		String vr = l.s("vr");
		// the app reads the values of [1], the VR picture, and [3], the 360 viewer's address
		ThriftInfoPairBean vrPair = new ThriftInfoPairBean().setValue(vr);
		bean.setVrImg(vr.isEmpty() ? new ArrayList<>() : Arrays.asList(new ThriftInfoPairBean(), vrPair, new ThriftInfoPairBean(), vrPair));
		bean.setLati(l.d("lat"));
		bean.setLongi(l.d("lng"));
		bean.setFroadYN(l.s("froad"));
		bean.setMemNo(r.s("mem_no"));
		bean.setRealtorRname(r.s("rname"));
		bean.setRealtorName(r.s("name"));
		bean.setRealtorCphone(r.s("cphone"));
		bean.setRealtorHphone(r.s("hphone"));
		bean.setRealtorRphone(r.s("rphone"));
		bean.setRealtorPic1(r.s("pic"));
		bean.setRealtorPic3(r.s("pic3"));
		return bean;
	}

	@Override
	public ThriftKARRealorDBean getRealtor(String gid) throws ThriftServiceException
	{
		Rec r = realtors.get(gid);
		if (r == null) throw new ThriftServiceException(3003, "존재하지 않는 중개업소입니다.");
		return realtor(r);
	}

	/** realtors of the region whose name, representative or address holds searchValue; nearest first when a position is sent */
	@Override
	public List<ThriftKARRealorDBean> getListRealtor2(int page, double lati, double longi, String siCD, String guCD, String dongCD, String searchValue)
	{
		String keyword = searchValue == null ? "" : searchValue.trim();
		Predicate<Rec> filter = region(siCD, guCD, dongCD).and(r -> keyword.isEmpty()
				|| (r.s("rname") + " " + r.s("name") + " " + r.s("address")).contains(keyword));
		double[] from = { lati, longi };
		Comparator<Rec> order = lati != 0 && longi != 0
				? Comparator.comparingDouble(r -> distance(from, r.d("lat"), r.d("lng")))
				: Comparator.comparing(r -> r.s("rname"));
		List<ThriftKARRealorDBean> result = new ArrayList<>();
		for (Rec r : page(sorted(filter(new ArrayList<>(realtors.values()), filter), order), page, PAGE_SIZE)) result.add(realtor(r));
		return result;
	}

	private static ThriftKARRealorDBean realtor(Rec r)
	{
		return new ThriftKARRealorDBean().setGid(r.s("gid")).setMem_no(r.s("mem_no")).setRname(r.s("rname"))
				.setName(r.s("name")).setCphone(r.s("cphone")).setHphone(r.s("hphone")).setRphone(r.s("rphone"))
				.setAddress(r.s("address")).setRealtor_pic(r.s("pic")).setRealtor_pic2(r.s("pic2"))
				.setRealtor_pic3(r.s("pic3")).setMember_lat(r.d("lat")).setMember_lng(r.d("lng"));
	}

	//-------------------------------------------------------------------------------------------
	// report
	//-------------------------------------------------------------------------------------------
	/**
	 * 3002 no such listing, 3000 this device already reported it today, 3001 the listing is already
	 * reported (by another device, or on another day) and is being checked; the report is kept.
	 */
	@Override
	public synchronized void report(String atclNo, String deviceId, String desc) throws ThriftServiceException
	{
		if (listings.stream().noneMatch(l -> l.s("atclNo").equals(atclNo))) throw new ThriftServiceException(3002, "존재하지 않는 매물입니다.");
		String today = LocalDate.now(KST).toString();
		boolean reported = false;
		for (String[] r : reports)
		{
			if (!r[0].equals(atclNo)) continue;
			if (r[1].equals(deviceId) && r[3].equals(today)) throw new ThriftServiceException(3000, "허위매물신고는 하루에 한번만 할 수 있습니다.");
			reported = true;
		}
		reports.add(new String[] { atclNo, deviceId, desc, today });
		if (reported) throw new ThriftServiceException(3001, "이미 신고되어 확인중인 매물입니다.");
	}

	//-------------------------------------------------------------------------------------------
	// helpers
	//-------------------------------------------------------------------------------------------
	private List<ThriftProductListViewBean> beans(List<Rec> list)
	{
		List<ThriftProductListViewBean> result = new ArrayList<>();
		for (Rec l : list)
		{
			List<Object> photos = l.a("photos");
			result.add(new ThriftProductListViewBean().setGid(l.s("gid")).setAtclNo(l.s("atclNo"))
					.setCateCd(l.s("cateCd")).setTradeType(l.s("tradeType")).setCostStr(costStr(l))
					.setFeature(l.s("feature")).setArticleAddr(l.s("addr")).setSpaceStr(spaceStr(l))
					.setPhotoUrl(photos.isEmpty() ? "" : (String) photos.get(0)).setVrImg(l.s("vr")));
		}
		return result;
	}

	private static String costTitle(String tradeType)
	{
		return "A1".equals(tradeType) ? "매매가" : "B1".equals(tradeType) ? "전세가" : "보증금/월세";
	}

	/** 만원: 125000 gives "12억 5,000", 90000 "9억", 1000 with a rent of 80 "1,000/80" */
	private static String costStr(Rec l)
	{
		int price = l.i("price");
		String text = price >= 10000 ? (price / 10000) + "억" + (price % 10000 > 0 ? String.format(" %,d", price % 10000) : "") : String.format("%,d", price);
		return "B2".equals(l.s("tradeType")) ? text + "/" + l.i("rent") : text;
	}

	/** "<평> <㎡>", e.g. "26평 84.9" */
	private static String spaceStr(Rec l)
	{
		double space = l.d("space");
		return Math.round(space / 3.3058) + "평 " + (space == Math.floor(space) ? String.valueOf((long) space) : String.valueOf(space));
	}

	private static List<String> strings(List<Object> array)
	{
		List<String> list = new ArrayList<>();
		for (Object o : array) list.add((String) o);
		return list;
	}

	private static List<ThriftInfoPairBean> pairs(List<Object> array)
	{
		List<ThriftInfoPairBean> list = new ArrayList<>();
		for (Object o : array) list.add(new ThriftInfoPairBean((String) ((List<?>) o).get(0), (String) ((List<?>) o).get(1)));
		return list;
	}

	private static List<Rec> filter(List<Rec> list, Predicate<Rec> filter)
	{
		List<Rec> result = new ArrayList<>();
		for (Rec o : list) if (filter.test(o)) result.add(o);
		return result;
	}

	private static List<Rec> sorted(List<Rec> list, Comparator<Rec> order)
	{
		List<Rec> result = new ArrayList<>(list);
		result.sort(order);
		return result;
	}

	/** page 1 is the first */
	private static List<Rec> page(List<Rec> list, int page, int size)
	{
		int from = Math.max(0, (page - 1) * size);
		return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
	}

	private static int toInt(String text, int fallback)
	{
		try
		{
			return Integer.parseInt(text.trim());
		}
		catch (Exception e)
		{
			return fallback;
		}
	}

	/** metres between two points (haversine) */
	private static double distance(double[] from, double lat, double lng)
	{
		double dLat = Math.toRadians(lat - from[0]), dLng = Math.toRadians(lng - from[1]);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/** one record of the data file: its values as strings, numbers and lists */
	static class Rec
	{
		private final Map<String, Object> values = new LinkedHashMap<>();

		static Rec of(JSONObject object) throws JSONException
		{
			Rec rec = new Rec();
			for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); )
			{
				String key = keys.next();
				rec.values.put(key, value(object.get(key)));
			}
			return rec;
		}

		private static Object value(Object value) throws JSONException
		{
			if (value instanceof JSONObject) return of((JSONObject) value);
			if (!(value instanceof JSONArray)) return value;
			List<Object> list = new ArrayList<>();
			for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(value(((JSONArray) value).get(i)));
			return list;
		}

		/** a string, "" when absent; numbers as written (11 gives "11") */
		String s(String key)
		{
			Object value = values.get(key);
			return value == null ? "" : String.valueOf(value);
		}

		double d(String key)
		{
			Object value = values.get(key);
			return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(s(key));
		}

		int i(String key)
		{
			return (int) d(key);
		}

		@SuppressWarnings("unchecked")
		List<Object> a(String key)
		{
			return (List<Object>) values.get(key);
		}
	}
}
