// The backend's service and the beans that are not committed. Generated at build time
// (build/generate.sh); the committed beans come from beans.thrift.
namespace java thrift.gen.javacode

include "beans.thrift"

typedef i32 int
typedef string String

/** 항목명과 값 (매물 정보, 매도인 정보, VR 이미지) */
struct ThriftInfoPairBean {
   1: String key,
   2: String value
}

/** 매물 목록의 한 줄 */
struct ThriftProductListViewBean {
   1: String gid,          // getDetail's key
   2: String atclNo,       // 매물번호: the detail's realAtclNo, kept by favourites and recent lists
   3: String cateCd,
   4: String tradeType,
   5: String costStr,
   6: String feature,
   7: String articleAddr,
   8: String spaceStr,     // "<평> <㎡>", e.g. "25평 84.9"
   9: String photoUrl,     // first photo
  10: String vrImg         // VR thumbnail, "" when none
}

/** 중개업소 */
struct ThriftKARRealorDBean {
   1: String gid,
   2: String mem_no,
   3: String rname,        // 상호
   4: String name,         // 대표자
   5: String cphone,       // 사무소 전화
   6: String hphone,       // 휴대전화
   7: String rphone,       // 대표 전화
   8: String address,
   9: String realtor_pic,  // 대표자 사진
  10: String realtor_pic2,
  11: String realtor_pic3, // 사무소 사진
  12: double member_lat,
  13: double member_lng
}

/** 공지사항 */
struct ThriftNoticeDBean {
   1: String title,
   2: String contents,
   3: i64 regMills
}

struct ThriftListableNoticeBean {
   1: list<ThriftNoticeDBean> noticeDBeans
}

/** 좌표 [경도, 위도] */
struct ThriftGeoDPoint {
   1: list<double> coordinates
}

/** 지도의 매물 묶음: 가운데 좌표, 거래종류별 매물 수, getListCluster 에 넘길 묶음 ID */
struct ThriftMapCircleListView {
   1: ThriftGeoDPoint centerGeoDPoint,
   2: int countA1,
   3: int countB1,
   4: int countB2,
   5: String clusterID
}

exception ThriftServiceException {
   1: int ecode,
   2: String message
}

/**
 * Pages start at 1. orderCD is "order-orderType-danji" as SearchLayout.getOrderCD packs it
 * ("order-orderType" from AtvFavorite); an empty code means no filter.
 */
service ThriftService {
  list<beans.ThriftDisplayDBean> getListOfBanners() throws (1: ThriftServiceException e),
  int getNoticeMark() throws (1: ThriftServiceException e),
  list<ThriftProductListViewBean> getList(1: int page, 2: String cateCD, 3: String tradeType,
      4: String siCD, 5: String guCD, 6: String dongCD, 7: String orderCD) throws (1: ThriftServiceException e),
  list<ThriftProductListViewBean> getListMore(1: int page, 2: String siCD, 3: String guCD, 4: String dongCD,
      5: String cateCD, 6: String tradeType, 7: String priceRange, 8: String spaceRange, 9: String orderCD)
      throws (1: ThriftServiceException e),
  list<ThriftProductListViewBean> getListSubway(1: int page, 2: double lati, 3: double longi, 4: String cateCD,
      5: String tradeType, 6: String disType, 7: String orderCD) throws (1: ThriftServiceException e),
  list<ThriftProductListViewBean> getListDanji(1: int page, 2: String cateCD, 3: String tradeType, 4: String siCD,
      5: String guCD, 6: String dongCD, 7: String danjiCD, 8: String orderCD) throws (1: ThriftServiceException e),
  list<ThriftProductListViewBean> getListCluster(1: int page, 2: String cateCD, 3: String tradeType,
      4: list<String> clusterIDs, 5: String orderCD) throws (1: ThriftServiceException e),
  list<ThriftProductListViewBean> getListForRealtor(1: int page, 2: int limit, 3: String orderCD,
      4: String realtorNo) throws (1: ThriftServiceException e),
  list<ThriftProductListViewBean> getListFavor2(1: int page, 2: String orderCD, 3: list<String> atclNos)
      throws (1: ThriftServiceException e),
  list<beans.ThriftDanjiDBean> getDanjis(1: String siCD, 2: String guCD, 3: String dongCD, 4: String cateCD)
      throws (1: ThriftServiceException e),
  beans.ThriftProductDetailViewBean getDetail(1: String gid) throws (1: ThriftServiceException e),
  ThriftKARRealorDBean getRealtor(1: String gid) throws (1: ThriftServiceException e),
  list<ThriftKARRealorDBean> getListRealtor2(1: int page, 2: double lati, 3: double longi, 4: String siCD,
      5: String guCD, 6: String dongCD, 7: String searchValue) throws (1: ThriftServiceException e),
  ThriftListableNoticeBean getListNoti(1: int page, 2: int limit) throws (1: ThriftServiceException e),
  void report(1: String atclNo, 2: String deviceId, 3: String desc) throws (1: ThriftServiceException e),
  /** 지도 화면의 매물 묶음: 영역 안의 매물을 level 의 격자 칸마다 묶는다 */
  list<ThriftMapCircleListView> getListMapCircle(1: String cateCD, 2: String tradeType, 3: double minLati,
      4: double minLongi, 5: double maxLati, 6: double maxLongi, 7: int level) throws (1: ThriftServiceException e)
}
