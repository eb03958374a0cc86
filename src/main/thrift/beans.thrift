// The three beans committed in src/main/java/thrift/gen/javacode, field for field. This file holds no
// service, so build/generate.sh does not generate it: kar.thrift includes it. It names no java
// namespace, so the generated service names these classes unqualified, in its own package
// thrift.gen.javacode, where they are committed (and the names may repeat kar.thrift's).

typedef i32 int
typedef string String

// Generated from kar.thrift (the committed ThriftProductDetailViewBean uses that class); declared
// here only so that this file can name it.
struct ThriftInfoPairBean {
   1: String key,
   2: String value
}

struct ThriftDisplayDBean {
   1: String title,
   2: String url,
   3: String imgUrl,
   4: int prevStatus,
   5: String maGID,
   6: String gid,
   7: String memGID,
   8: String cd,
   9: String cateCD,
  10: int type,
  11: int status,
  12: String statusDescription,
  13: String regDT,
  14: String uptDT,
  15: list<String> ltBin,
  16: list<String> ltImg,
  17: list<String> ltThumb1,
  18: list<String> ltThumb2,
  19: list<String> ltThumb3,
  20: list<String> ltThumb4,
  21: list<String> ltThumb5,
  22: list<String> ltThumb6,
  23: list<String> ltThumb7,
  24: list<String> ltThumb8,
  25: list<String> ltThumb9,
  26: list<String> ltThumb10
}

/** 단지 정보 */
struct ThriftDanjiDBean {
   1: int danjiNo,
   2: int sidoNo,
   3: String sido,
   4: int gugunNo,
   5: String gugun,
   6: int dongNo,
   7: String dong,
   8: String jibun,
   9: String roadAddr,
  10: String danjiName,
  11: String sigongsa,
  12: String iyear,
  13: String imonth,
  14: String cyear,
  15: String cmonth,
  16: String warmCd,
  17: String fuelCd,
  18: int prevStatus,
  19: String maGID,
  20: String gid,
  21: String memGID,
  22: String cd,
  23: String cateCD,
  24: int type,
  25: int status,
  26: String statusDescription,
  27: String regDT,
  28: String uptDT,
  29: list<String> ltBin,
  30: list<String> ltImg,
  31: list<String> ltThumb1,
  32: list<String> ltThumb2,
  33: list<String> ltThumb3,
  34: list<String> ltThumb4,
  35: list<String> ltThumb5,
  36: list<String> ltThumb6,
  37: list<String> ltThumb7,
  38: list<String> ltThumb8,
  39: list<String> ltThumb9,
  40: list<String> ltThumb10
}

/** 매물 상세보기 정보 */
struct ThriftProductDetailViewBean {
   1: String gid,
   2: int atclNo,
   3: String atclType,
   4: String cateCd,
   5: String tradeType,
   6: String commonTagYN,
   7: String allRentTagYN,
   8: String costTitle,
   9: String costStr,
  10: String feature,
  11: String articleAddr,
  12: String spaceTitle,
  13: String spaceStr,
  14: list<String> photoUrl,
  15: list<ThriftInfoPairBean> infos,
  16: String realtorRname,
  17: String realtorCphone,
  18: String realtorName,
  19: double lati,
  20: double longi,
  21: String froadYN,
  22: String mmNo,
  23: int realAtclNo,
  24: String realtorPic1,
  25: String realtorPic2,
  26: String realtorPic3,
  27: String realtorRphone,
  28: String memNo,
  29: list<ThriftInfoPairBean> custom,
  30: list<String> orgUrl,
  31: list<ThriftInfoPairBean> vrImg,
  32: String realtorHphone
}
