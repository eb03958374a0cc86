/*
 * Holds one record of forty values (seven ints, twenty-one strings and twelve string lists) and
 * moves it to and from Apache Thrift protocols. The ints track presence in one shared bit field,
 * while strings and lists count as present when they are non-null. read and write pick a
 * serializer from the protocol's scheme: either the field-tagged standard scheme, which skips
 * unknown or mistyped ids, or the positional tuple scheme, which sends a 40-bit presence mask
 * first. The _Fields enum and metaDataMap tie ids, names and types together for the generic
 * accessors. equals, hashCode, compareTo, copying and Java serialization all walk the fields in id
 * order.
 */
package thrift.gen.javacode;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 단지 정보
 */
public class ThriftDanjiDBean implements org.apache.thrift.TBase<ThriftDanjiDBean, ThriftDanjiDBean._Fields>, java.io.Serializable, Cloneable, Comparable<ThriftDanjiDBean> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme's write. The tuple scheme
   * writes no struct header and never uses it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ThriftDanjiDBean");

  /**
   * Wire descriptors for the forty fields, one per id from 1 to 40, each pairing a name with its
   * Thrift type and id. Only the standard scheme's write uses them. The id and type in each must
   * agree with the matching _Fields constant, with the case label in the standard read and with
   * the type test there. Otherwise a written field would be skipped as unknown or mistyped when it
   * is read back.
   */
  private static final org.apache.thrift.protocol.TField DANJI_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("danjiNo", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField SIDO_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("sidoNo", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField SIDO_FIELD_DESC = new org.apache.thrift.protocol.TField("sido", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField GUGUN_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("gugunNo", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField GUGUN_FIELD_DESC = new org.apache.thrift.protocol.TField("gugun", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField DONG_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("dongNo", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField DONG_FIELD_DESC = new org.apache.thrift.protocol.TField("dong", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField JIBUN_FIELD_DESC = new org.apache.thrift.protocol.TField("jibun", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final org.apache.thrift.protocol.TField ROAD_ADDR_FIELD_DESC = new org.apache.thrift.protocol.TField("roadAddr", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField DANJI_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("danjiName", org.apache.thrift.protocol.TType.STRING, (short)10);
  private static final org.apache.thrift.protocol.TField SIGONGSA_FIELD_DESC = new org.apache.thrift.protocol.TField("sigongsa", org.apache.thrift.protocol.TType.STRING, (short)11);
  private static final org.apache.thrift.protocol.TField IYEAR_FIELD_DESC = new org.apache.thrift.protocol.TField("iyear", org.apache.thrift.protocol.TType.STRING, (short)12);
  private static final org.apache.thrift.protocol.TField IMONTH_FIELD_DESC = new org.apache.thrift.protocol.TField("imonth", org.apache.thrift.protocol.TType.STRING, (short)13);
  private static final org.apache.thrift.protocol.TField CYEAR_FIELD_DESC = new org.apache.thrift.protocol.TField("cyear", org.apache.thrift.protocol.TType.STRING, (short)14);
  private static final org.apache.thrift.protocol.TField CMONTH_FIELD_DESC = new org.apache.thrift.protocol.TField("cmonth", org.apache.thrift.protocol.TType.STRING, (short)15);
  private static final org.apache.thrift.protocol.TField WARM_CD_FIELD_DESC = new org.apache.thrift.protocol.TField("warmCd", org.apache.thrift.protocol.TType.STRING, (short)16);
  private static final org.apache.thrift.protocol.TField FUEL_CD_FIELD_DESC = new org.apache.thrift.protocol.TField("fuelCd", org.apache.thrift.protocol.TType.STRING, (short)17);
  /**
   * Ids 1, 2, 4, 6, 18, 24 and 25 are the seven I32 fields. They are the only fields backed by
   * Java ints and by the isset bit field, and the standard write emits them unconditionally.
   */
  private static final org.apache.thrift.protocol.TField PREV_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("prevStatus", org.apache.thrift.protocol.TType.I32, (short)18);
  private static final org.apache.thrift.protocol.TField MA_GID_FIELD_DESC = new org.apache.thrift.protocol.TField("maGID", org.apache.thrift.protocol.TType.STRING, (short)19);
  private static final org.apache.thrift.protocol.TField GID_FIELD_DESC = new org.apache.thrift.protocol.TField("gid", org.apache.thrift.protocol.TType.STRING, (short)20);
  private static final org.apache.thrift.protocol.TField MEM_GID_FIELD_DESC = new org.apache.thrift.protocol.TField("memGID", org.apache.thrift.protocol.TType.STRING, (short)21);
  private static final org.apache.thrift.protocol.TField CD_FIELD_DESC = new org.apache.thrift.protocol.TField("cd", org.apache.thrift.protocol.TType.STRING, (short)22);
  private static final org.apache.thrift.protocol.TField CATE_CD_FIELD_DESC = new org.apache.thrift.protocol.TField("cateCD", org.apache.thrift.protocol.TType.STRING, (short)23);
  private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.I32, (short)24);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)25);
  private static final org.apache.thrift.protocol.TField STATUS_DESCRIPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("statusDescription", org.apache.thrift.protocol.TType.STRING, (short)26);
  private static final org.apache.thrift.protocol.TField REG_DT_FIELD_DESC = new org.apache.thrift.protocol.TField("regDT", org.apache.thrift.protocol.TType.STRING, (short)27);
  private static final org.apache.thrift.protocol.TField UPT_DT_FIELD_DESC = new org.apache.thrift.protocol.TField("uptDT", org.apache.thrift.protocol.TType.STRING, (short)28);
  /**
   * Ids 29 through 40 are LIST fields holding strings. The element type is not in this descriptor;
   * it goes into each list header at write time, and the standard read then calls readString for
   * every element.
   */
  private static final org.apache.thrift.protocol.TField LT_BIN_FIELD_DESC = new org.apache.thrift.protocol.TField("ltBin", org.apache.thrift.protocol.TType.LIST, (short)29);
  private static final org.apache.thrift.protocol.TField LT_IMG_FIELD_DESC = new org.apache.thrift.protocol.TField("ltImg", org.apache.thrift.protocol.TType.LIST, (short)30);
  private static final org.apache.thrift.protocol.TField LT_THUMB1_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb1", org.apache.thrift.protocol.TType.LIST, (short)31);
  private static final org.apache.thrift.protocol.TField LT_THUMB2_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb2", org.apache.thrift.protocol.TType.LIST, (short)32);
  private static final org.apache.thrift.protocol.TField LT_THUMB3_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb3", org.apache.thrift.protocol.TType.LIST, (short)33);
  private static final org.apache.thrift.protocol.TField LT_THUMB4_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb4", org.apache.thrift.protocol.TType.LIST, (short)34);
  private static final org.apache.thrift.protocol.TField LT_THUMB5_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb5", org.apache.thrift.protocol.TType.LIST, (short)35);
  private static final org.apache.thrift.protocol.TField LT_THUMB6_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb6", org.apache.thrift.protocol.TType.LIST, (short)36);
  private static final org.apache.thrift.protocol.TField LT_THUMB7_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb7", org.apache.thrift.protocol.TType.LIST, (short)37);
  private static final org.apache.thrift.protocol.TField LT_THUMB8_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb8", org.apache.thrift.protocol.TType.LIST, (short)38);
  private static final org.apache.thrift.protocol.TField LT_THUMB9_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb9", org.apache.thrift.protocol.TType.LIST, (short)39);
  private static final org.apache.thrift.protocol.TField LT_THUMB10_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb10", org.apache.thrift.protocol.TType.LIST, (short)40);

  /**
   * Maps a scheme class to the factory that builds the matching serializer. read and write look up
   * the class returned by the protocol's getScheme(). A class absent from this map makes get
   * return null, and the chained call then throws NullPointerException. The map is filled once in
   * the static block below and only read afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // StandardScheme entry: a field-tagged encoding with an id and a type before each value, used
    // by protocols that report StandardScheme.
    schemes.put(StandardScheme.class, new ThriftDanjiDBeanStandardSchemeFactory());
    // TupleScheme entry: a positional encoding preceded by a presence bit set, used when the
    // protocol is a TTupleProtocol. Both ends must share this exact field order.
    schemes.put(TupleScheme.class, new ThriftDanjiDBeanTupleSchemeFactory());
  }

  /**
   * Int fields default to 0, and 0 cannot mean absent. So each int's presence lives in one bit of
   * __isset_bitfield rather than in the value itself.
   */
  private int danjiNo;
  private int sidoNo;
  /**
   * String fields use null as their only absent marker. isSet returns value != null, so an empty
   * string counts as set and is written to the wire.
   */
  private String sido;
  private int gugunNo;
  private String gugun;
  private int dongNo;
  private String dong;
  private String jibun;
  private String roadAddr;
  private String danjiName;
  private String sigongsa;
  private String iyear;
  private String imonth;
  private String cyear;
  private String cmonth;
  private String warmCd;
  private String fuelCd;
  private int prevStatus;
  private String maGID;
  private String gid;
  private String memGID;
  private String cd;
  private String cateCD;
  private int type;
  private int status;
  private String statusDescription;
  private String regDT;
  private String uptDT;
  /**
   * List fields also treat null as absent. An empty list is present: it is written with size 0 and
   * reads back as an empty ArrayList, which differs from null in equals, hashCode and compareTo.
   */
  private List<String> ltBin;
  private List<String> ltImg;
  private List<String> ltThumb1;
  private List<String> ltThumb2;
  private List<String> ltThumb3;
  private List<String> ltThumb4;
  private List<String> ltThumb5;
  private List<String> ltThumb6;
  private List<String> ltThumb7;
  private List<String> ltThumb8;
  private List<String> ltThumb9;
  private List<String> ltThumb10;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a wire id with the name used by findByName. Ids run from 1 to 40 with no
     * gaps, matching the descriptors above and the case labels in findByThriftId. Enum order is
     * also the iteration order of metaDataMap, which is an EnumMap.
     */
    DANJI_NO((short)1, "danjiNo"),
    SIDO_NO((short)2, "sidoNo"),
    SIDO((short)3, "sido"),
    GUGUN_NO((short)4, "gugunNo"),
    GUGUN((short)5, "gugun"),
    DONG_NO((short)6, "dongNo"),
    DONG((short)7, "dong"),
    JIBUN((short)8, "jibun"),
    ROAD_ADDR((short)9, "roadAddr"),
    DANJI_NAME((short)10, "danjiName"),
    SIGONGSA((short)11, "sigongsa"),
    IYEAR((short)12, "iyear"),
    IMONTH((short)13, "imonth"),
    CYEAR((short)14, "cyear"),
    CMONTH((short)15, "cmonth"),
    WARM_CD((short)16, "warmCd"),
    FUEL_CD((short)17, "fuelCd"),
    PREV_STATUS((short)18, "prevStatus"),
    MA_GID((short)19, "maGID"),
    GID((short)20, "gid"),
    MEM_GID((short)21, "memGID"),
    CD((short)22, "cd"),
    CATE_CD((short)23, "cateCD"),
    TYPE((short)24, "type"),
    STATUS((short)25, "status"),
    STATUS_DESCRIPTION((short)26, "statusDescription"),
    REG_DT((short)27, "regDT"),
    UPT_DT((short)28, "uptDT"),
    /**
     * LT_BIN through LT_THUMB10 take ids 29 to 40. In the tuple scheme they map to presence bits
     * 28 to 39, one less than each id.
     */
    LT_BIN((short)29, "ltBin"),
    LT_IMG((short)30, "ltImg"),
    LT_THUMB1((short)31, "ltThumb1"),
    LT_THUMB2((short)32, "ltThumb2"),
    LT_THUMB3((short)33, "ltThumb3"),
    LT_THUMB4((short)34, "ltThumb4"),
    LT_THUMB5((short)35, "ltThumb5"),
    LT_THUMB6((short)36, "ltThumb6"),
    LT_THUMB7((short)37, "ltThumb7"),
    LT_THUMB8((short)38, "ltThumb8"),
    LT_THUMB9((short)39, "ltThumb9"),
    LT_THUMB10((short)40, "ltThumb10");

    /**
     * Name-to-constant index built once when the enum class initializes. Lookups are exact and
     * case-sensitive, so "danjiNo" finds DANJI_NO and "DanjiNo" finds nothing.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Adds every constant under its field name. All forty names are distinct, so no entry
      // overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Direct switch on the numeric id, used by fieldForId and findByThriftIdOrThrow. For
      // example, 24 yields TYPE and 40 yields LT_THUMB10.
      switch(fieldId) {
        case 1: // DANJI_NO
          return DANJI_NO;
        case 2: // SIDO_NO
          return SIDO_NO;
        case 3: // SIDO
          return SIDO;
        case 4: // GUGUN_NO
          return GUGUN_NO;
        case 5: // GUGUN
          return GUGUN;
        case 6: // DONG_NO
          return DONG_NO;
        case 7: // DONG
          return DONG;
        case 8: // JIBUN
          return JIBUN;
        case 9: // ROAD_ADDR
          return ROAD_ADDR;
        case 10: // DANJI_NAME
          return DANJI_NAME;
        case 11: // SIGONGSA
          return SIGONGSA;
        case 12: // IYEAR
          return IYEAR;
        case 13: // IMONTH
          return IMONTH;
        case 14: // CYEAR
          return CYEAR;
        case 15: // CMONTH
          return CMONTH;
        case 16: // WARM_CD
          return WARM_CD;
        case 17: // FUEL_CD
          return FUEL_CD;
        case 18: // PREV_STATUS
          return PREV_STATUS;
        case 19: // MA_GID
          return MA_GID;
        case 20: // GID
          return GID;
        case 21: // MEM_GID
          return MEM_GID;
        case 22: // CD
          return CD;
        case 23: // CATE_CD
          return CATE_CD;
        case 24: // TYPE
          return TYPE;
        case 25: // STATUS
          return STATUS;
        case 26: // STATUS_DESCRIPTION
          return STATUS_DESCRIPTION;
        case 27: // REG_DT
          return REG_DT;
        case 28: // UPT_DT
          return UPT_DT;
        case 29: // LT_BIN
          return LT_BIN;
        case 30: // LT_IMG
          return LT_IMG;
        case 31: // LT_THUMB1
          return LT_THUMB1;
        case 32: // LT_THUMB2
          return LT_THUMB2;
        case 33: // LT_THUMB3
          return LT_THUMB3;
        case 34: // LT_THUMB4
          return LT_THUMB4;
        case 35: // LT_THUMB5
          return LT_THUMB5;
        case 36: // LT_THUMB6
          return LT_THUMB6;
        case 37: // LT_THUMB7
          return LT_THUMB7;
        case 38: // LT_THUMB8
          return LT_THUMB8;
        case 39: // LT_THUMB9
          return LT_THUMB9;
        case 40: // LT_THUMB10
          return LT_THUMB10;
        // Ids outside 1 to 40, such as 0, a negative id or 41, return null rather than throwing.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Delegates to findByThriftId and turns a null result into an exception.
      _Fields fields = findByThriftId(fieldId);
      // For fieldId 41 the message reads "Field 41 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for a null or unknown name, because HashMap.get returns null for an absent
      // key.
      return byName.get(name);
    }

    /**
     * Per-constant data fixed by the enum constructor; the two getters below just return it.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns the wire id as a short, for example 25 for STATUS.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __DANJINO_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield, one per int field in id order: danjiNo 0, sidoNo 1,
   * gugunNo 2, dongNo 3, prevStatus 4, type 5, status 6.
   */
  private static final int __SIDONO_ISSET_ID = 1;
  private static final int __GUGUNNO_ISSET_ID = 2;
  private static final int __DONGNO_ISSET_ID = 3;
  private static final int __PREVSTATUS_ISSET_ID = 4;
  private static final int __TYPE_ISSET_ID = 5;
  /**
   * Position 6 is the highest in use, so only bit 7 of the byte is free. Each of these constants
   * must stay below 8 for the byte-based EncodingUtils calls.
   */
  private static final int __STATUS_ISSET_ID = 6;
  /**
   * Presence flags for the seven int fields, packed into one byte. Example: after setDanjiNo and
   * setStatus on a fresh bean, bits 0 and 6 are on and the byte holds 1 + 64 = 65. The copy
   * constructor copies the byte whole, clear turns the seven bits off one by one, and readObject
   * zeroes it before reading.
   */
  private byte __isset_bitfield = 0;
  /**
   * Per-field metadata (name, requirement and type) keyed by _Fields. It is exposed read-only and
   * registered for this class in the static block below.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in _Fields order, so anything walking metaDataMap sees ids 1 to 40
    // in sequence.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every field has the DEFAULT requirement and none is marked required, which is why validate
    // has nothing to check.
    tmpMap.put(_Fields.DANJI_NO, new org.apache.thrift.meta_data.FieldMetaData("danjiNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32, "int")));
    tmpMap.put(_Fields.SIDO_NO, new org.apache.thrift.meta_data.FieldMetaData("sidoNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32, "int")));
    tmpMap.put(_Fields.SIDO, new org.apache.thrift.meta_data.FieldMetaData("sido", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.GUGUN_NO, new org.apache.thrift.meta_data.FieldMetaData("gugunNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32, "int")));
    tmpMap.put(_Fields.GUGUN, new org.apache.thrift.meta_data.FieldMetaData("gugun", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.DONG_NO, new org.apache.thrift.meta_data.FieldMetaData("dongNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32, "int")));
    tmpMap.put(_Fields.DONG, new org.apache.thrift.meta_data.FieldMetaData("dong", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.JIBUN, new org.apache.thrift.meta_data.FieldMetaData("jibun", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.ROAD_ADDR, new org.apache.thrift.meta_data.FieldMetaData("roadAddr", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.DANJI_NAME, new org.apache.thrift.meta_data.FieldMetaData("danjiName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.SIGONGSA, new org.apache.thrift.meta_data.FieldMetaData("sigongsa", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.IYEAR, new org.apache.thrift.meta_data.FieldMetaData("iyear", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.IMONTH, new org.apache.thrift.meta_data.FieldMetaData("imonth", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.CYEAR, new org.apache.thrift.meta_data.FieldMetaData("cyear", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.CMONTH, new org.apache.thrift.meta_data.FieldMetaData("cmonth", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.WARM_CD, new org.apache.thrift.meta_data.FieldMetaData("warmCd", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.FUEL_CD, new org.apache.thrift.meta_data.FieldMetaData("fuelCd", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.PREV_STATUS, new org.apache.thrift.meta_data.FieldMetaData("prevStatus", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32, "int")));
    tmpMap.put(_Fields.MA_GID, new org.apache.thrift.meta_data.FieldMetaData("maGID", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.GID, new org.apache.thrift.meta_data.FieldMetaData("gid", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.MEM_GID, new org.apache.thrift.meta_data.FieldMetaData("memGID", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.CD, new org.apache.thrift.meta_data.FieldMetaData("cd", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.CATE_CD, new org.apache.thrift.meta_data.FieldMetaData("cateCD", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.TYPE, new org.apache.thrift.meta_data.FieldMetaData("type", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32, "int")));
    tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32, "int")));
    tmpMap.put(_Fields.STATUS_DESCRIPTION, new org.apache.thrift.meta_data.FieldMetaData("statusDescription", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.REG_DT, new org.apache.thrift.meta_data.FieldMetaData("regDT", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    tmpMap.put(_Fields.UPT_DT, new org.apache.thrift.meta_data.FieldMetaData("uptDT", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String")));
    // List fields carry ListMetaData wrapping the element's metadata (here STRING), so metadata
    // readers can see both the container type and the element type.
    tmpMap.put(_Fields.LT_BIN, new org.apache.thrift.meta_data.FieldMetaData("ltBin", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String"))));
    tmpMap.put(_Fields.LT_IMG, new org.apache.thrift.meta_data.FieldMetaData("ltImg", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String"))));
    tmpMap.put(_Fields.LT_THUMB1, new org.apache.thrift.meta_data.FieldMetaData("ltThumb1", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String"))));
    tmpMap.put(_Fields.LT_THUMB2, new org.apache.thrift.meta_data.FieldMetaData("ltThumb2", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String"))));
    tmpMap.put(_Fields.LT_THUMB3, new org.apache.thrift.meta_data.FieldMetaData("ltThumb3", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String"))));
    tmpMap.put(_Fields.LT_THUMB4, new org.apache.thrift.meta_data.FieldMetaData("ltThumb4", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String"))));
    tmpMap.put(_Fields.LT_THUMB5, new org.apache.thrift.meta_data.FieldMetaData("ltThumb5", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String"))));
    tmpMap.put(_Fields.LT_THUMB6, new org.apache.thrift.meta_data.FieldMetaData("ltThumb6", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String"))));
    tmpMap.put(_Fields.LT_THUMB7, new org.apache.thrift.meta_data.FieldMetaData("ltThumb7", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String"))));
    tmpMap.put(_Fields.LT_THUMB8, new org.apache.thrift.meta_data.FieldMetaData("ltThumb8", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String"))));
    tmpMap.put(_Fields.LT_THUMB9, new org.apache.thrift.meta_data.FieldMetaData("ltThumb9", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String"))));
    tmpMap.put(_Fields.LT_THUMB10, new org.apache.thrift.meta_data.FieldMetaData("ltThumb10", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "String"))));
    // After wrapping, any put on metaDataMap throws UnsupportedOperationException. tmpMap itself
    // is not reachable once this block ends.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under ThriftDanjiDBean.class in the library-wide metadata registry. This
    // runs once, when the class initializes.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ThriftDanjiDBean.class, metaDataMap);
  }

  /**
   * Leaves every int at 0 with its isset bit off and every string and list null, so isSet reports
   * false for all forty fields.
   */
  public ThriftDanjiDBean() {
  }

  /**
   * Sets all forty fields in id order. The seven ints are always marked set, even when 0 is
   * passed. String and list arguments are stored as given: a null argument leaves that field
   * unset, and a list argument is shared with the caller rather than copied.
   */
  public ThriftDanjiDBean(
    int danjiNo,
    int sidoNo,
    String sido,
    int gugunNo,
    String gugun,
    int dongNo,
    String dong,
    String jibun,
    String roadAddr,
    String danjiName,
    String sigongsa,
    String iyear,
    String imonth,
    String cyear,
    String cmonth,
    String warmCd,
    String fuelCd,
    int prevStatus,
    String maGID,
    String gid,
    String memGID,
    String cd,
    String cateCD,
    int type,
    int status,
    String statusDescription,
    String regDT,
    String uptDT,
    List<String> ltBin,
    List<String> ltImg,
    List<String> ltThumb1,
    List<String> ltThumb2,
    List<String> ltThumb3,
    List<String> ltThumb4,
    List<String> ltThumb5,
    List<String> ltThumb6,
    List<String> ltThumb7,
    List<String> ltThumb8,
    List<String> ltThumb9,
    List<String> ltThumb10)
  {
    // Calls the no-argument constructor first. Its body is empty, so this only keeps the usual
    // construction path.
    this();
    this.danjiNo = danjiNo;
    // Marks danjiNo present right after assigning it. Each int assignment in this constructor is
    // followed by its flag call, so the bit field matches the values.
    setDanjiNoIsSet(true);
    this.sidoNo = sidoNo;
    setSidoNoIsSet(true);
    // Strings get no flag call, because their presence is derived from being non-null.
    this.sido = sido;
    this.gugunNo = gugunNo;
    setGugunNoIsSet(true);
    this.gugun = gugun;
    this.dongNo = dongNo;
    setDongNoIsSet(true);
    this.dong = dong;
    this.jibun = jibun;
    this.roadAddr = roadAddr;
    this.danjiName = danjiName;
    this.sigongsa = sigongsa;
    this.iyear = iyear;
    this.imonth = imonth;
    this.cyear = cyear;
    this.cmonth = cmonth;
    this.warmCd = warmCd;
    this.fuelCd = fuelCd;
    this.prevStatus = prevStatus;
    setPrevStatusIsSet(true);
    this.maGID = maGID;
    this.gid = gid;
    this.memGID = memGID;
    this.cd = cd;
    this.cateCD = cateCD;
    this.type = type;
    setTypeIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.statusDescription = statusDescription;
    this.regDT = regDT;
    this.uptDT = uptDT;
    // The caller's list is kept by reference. Later changes made through the caller's reference
    // show up in this bean and in anything it writes.
    this.ltBin = ltBin;
    this.ltImg = ltImg;
    this.ltThumb1 = ltThumb1;
    this.ltThumb2 = ltThumb2;
    this.ltThumb3 = ltThumb3;
    this.ltThumb4 = ltThumb4;
    this.ltThumb5 = ltThumb5;
    this.ltThumb6 = ltThumb6;
    this.ltThumb7 = ltThumb7;
    this.ltThumb8 = ltThumb8;
    this.ltThumb9 = ltThumb9;
    this.ltThumb10 = ltThumb10;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ThriftDanjiDBean(ThriftDanjiDBean other) {
    // Copies all seven int presence bits in one step. An int that is unset in other stays unset
    // here, even though its value is copied too.
    __isset_bitfield = other.__isset_bitfield;
    // Int values are copied unconditionally; the copied isset byte decides whether they count as
    // present.
    this.danjiNo = other.danjiNo;
    this.sidoNo = other.sidoNo;
    // Strings are shared by reference, which is enough because String is immutable. An unset
    // (null) source leaves this field null. A null other throws NullPointerException at the first
    // line of this constructor.
    if (other.isSetSido()) {
      this.sido = other.sido;
    }
    this.gugunNo = other.gugunNo;
    if (other.isSetGugun()) {
      this.gugun = other.gugun;
    }
    this.dongNo = other.dongNo;
    if (other.isSetDong()) {
      this.dong = other.dong;
    }
    if (other.isSetJibun()) {
      this.jibun = other.jibun;
    }
    if (other.isSetRoadAddr()) {
      this.roadAddr = other.roadAddr;
    }
    if (other.isSetDanjiName()) {
      this.danjiName = other.danjiName;
    }
    if (other.isSetSigongsa()) {
      this.sigongsa = other.sigongsa;
    }
    if (other.isSetIyear()) {
      this.iyear = other.iyear;
    }
    if (other.isSetImonth()) {
      this.imonth = other.imonth;
    }
    if (other.isSetCyear()) {
      this.cyear = other.cyear;
    }
    if (other.isSetCmonth()) {
      this.cmonth = other.cmonth;
    }
    if (other.isSetWarmCd()) {
      this.warmCd = other.warmCd;
    }
    if (other.isSetFuelCd()) {
      this.fuelCd = other.fuelCd;
    }
    this.prevStatus = other.prevStatus;
    if (other.isSetMaGID()) {
      this.maGID = other.maGID;
    }
    if (other.isSetGid()) {
      this.gid = other.gid;
    }
    if (other.isSetMemGID()) {
      this.memGID = other.memGID;
    }
    if (other.isSetCd()) {
      this.cd = other.cd;
    }
    if (other.isSetCateCD()) {
      this.cateCD = other.cateCD;
    }
    this.type = other.type;
    this.status = other.status;
    if (other.isSetStatusDescription()) {
      this.statusDescription = other.statusDescription;
    }
    if (other.isSetRegDT()) {
      this.regDT = other.regDT;
    }
    if (other.isSetUptDT()) {
      this.uptDT = other.uptDT;
    }
    // Each list gets a fresh ArrayList holding the same String references. Adding to or removing
    // from either bean's list later does not affect the other.
    if (other.isSetLtBin()) {
      // Presizing to the source size avoids regrowth. For example, a three-element source gives a
      // list of capacity 3, filled in source order.
      List<String> __this__ltBin = new ArrayList<String>(other.ltBin.size());
      for (String other_element : other.ltBin) {
        __this__ltBin.add(other_element);
      }
      this.ltBin = __this__ltBin;
    }
    if (other.isSetLtImg()) {
      List<String> __this__ltImg = new ArrayList<String>(other.ltImg.size());
      for (String other_element : other.ltImg) {
        __this__ltImg.add(other_element);
      }
      this.ltImg = __this__ltImg;
    }
    if (other.isSetLtThumb1()) {
      List<String> __this__ltThumb1 = new ArrayList<String>(other.ltThumb1.size());
      for (String other_element : other.ltThumb1) {
        __this__ltThumb1.add(other_element);
      }
      this.ltThumb1 = __this__ltThumb1;
    }
    if (other.isSetLtThumb2()) {
      List<String> __this__ltThumb2 = new ArrayList<String>(other.ltThumb2.size());
      for (String other_element : other.ltThumb2) {
        __this__ltThumb2.add(other_element);
      }
      this.ltThumb2 = __this__ltThumb2;
    }
    if (other.isSetLtThumb3()) {
      List<String> __this__ltThumb3 = new ArrayList<String>(other.ltThumb3.size());
      for (String other_element : other.ltThumb3) {
        __this__ltThumb3.add(other_element);
      }
      this.ltThumb3 = __this__ltThumb3;
    }
    if (other.isSetLtThumb4()) {
      List<String> __this__ltThumb4 = new ArrayList<String>(other.ltThumb4.size());
      for (String other_element : other.ltThumb4) {
        __this__ltThumb4.add(other_element);
      }
      this.ltThumb4 = __this__ltThumb4;
    }
    if (other.isSetLtThumb5()) {
      List<String> __this__ltThumb5 = new ArrayList<String>(other.ltThumb5.size());
      for (String other_element : other.ltThumb5) {
        __this__ltThumb5.add(other_element);
      }
      this.ltThumb5 = __this__ltThumb5;
    }
    if (other.isSetLtThumb6()) {
      List<String> __this__ltThumb6 = new ArrayList<String>(other.ltThumb6.size());
      for (String other_element : other.ltThumb6) {
        __this__ltThumb6.add(other_element);
      }
      this.ltThumb6 = __this__ltThumb6;
    }
    if (other.isSetLtThumb7()) {
      List<String> __this__ltThumb7 = new ArrayList<String>(other.ltThumb7.size());
      for (String other_element : other.ltThumb7) {
        __this__ltThumb7.add(other_element);
      }
      this.ltThumb7 = __this__ltThumb7;
    }
    if (other.isSetLtThumb8()) {
      List<String> __this__ltThumb8 = new ArrayList<String>(other.ltThumb8.size());
      for (String other_element : other.ltThumb8) {
        __this__ltThumb8.add(other_element);
      }
      this.ltThumb8 = __this__ltThumb8;
    }
    if (other.isSetLtThumb9()) {
      List<String> __this__ltThumb9 = new ArrayList<String>(other.ltThumb9.size());
      for (String other_element : other.ltThumb9) {
        __this__ltThumb9.add(other_element);
      }
      this.ltThumb9 = __this__ltThumb9;
    }
    if (other.isSetLtThumb10()) {
      List<String> __this__ltThumb10 = new ArrayList<String>(other.ltThumb10.size());
      for (String other_element : other.ltThumb10) {
        __this__ltThumb10.add(other_element);
      }
      this.ltThumb10 = __this__ltThumb10;
    }
  }

  /**
   * Returns the result of the copy constructor: a bean with its own list objects but shared String
   * values.
   */
  public ThriftDanjiDBean deepCopy() {
    return new ThriftDanjiDBean(this);
  }

  /**
   * Resets the bean to the state of a freshly constructed one: all isset bits off, ints 0, strings
   * and lists null. Lists are dropped rather than emptied, so a list obtained earlier through a
   * getter keeps its contents.
   */
  @Override
  public void clear() {
    // For each int the flag is cleared first and the value second. Both steps are needed, because
    // unsetting alone would leave the old value visible through the getter and the standard write.
    setDanjiNoIsSet(false);
    this.danjiNo = 0;
    setSidoNoIsSet(false);
    this.sidoNo = 0;
    this.sido = null;
    setGugunNoIsSet(false);
    this.gugunNo = 0;
    this.gugun = null;
    setDongNoIsSet(false);
    this.dongNo = 0;
    this.dong = null;
    this.jibun = null;
    this.roadAddr = null;
    this.danjiName = null;
    this.sigongsa = null;
    this.iyear = null;
    this.imonth = null;
    this.cyear = null;
    this.cmonth = null;
    this.warmCd = null;
    this.fuelCd = null;
    setPrevStatusIsSet(false);
    this.prevStatus = 0;
    this.maGID = null;
    this.gid = null;
    this.memGID = null;
    this.cd = null;
    this.cateCD = null;
    setTypeIsSet(false);
    this.type = 0;
    setStatusIsSet(false);
    this.status = 0;
    this.statusDescription = null;
    this.regDT = null;
    this.uptDT = null;
    this.ltBin = null;
    this.ltImg = null;
    this.ltThumb1 = null;
    this.ltThumb2 = null;
    this.ltThumb3 = null;
    this.ltThumb4 = null;
    this.ltThumb5 = null;
    this.ltThumb6 = null;
    this.ltThumb7 = null;
    this.ltThumb8 = null;
    this.ltThumb9 = null;
    this.ltThumb10 = null;
  }

  /**
   * Returns the stored value whether or not the field is set. An unset danjiNo reads as 0 only if
   * it was never assigned or was cleared; otherwise it reads as its last value.
   */
  public int getDanjiNo() {
    return this.danjiNo;
  }

  /**
   * This setter also turns on bit 0, so callers never need a separate setDanjiNoIsSet(true).
   */
  public void setDanjiNo(int danjiNo) {
    this.danjiNo = danjiNo;
    setDanjiNoIsSet(true);
  }

  /**
   * Only clears bit 0; the int keeps its value. After setDanjiNo(5) then unsetDanjiNo(),
   * getDanjiNo still returns 5 and isSetDanjiNo returns false. The tuple write then omits the
   * field, while the standard write, which ignores the flag for ints, still sends 5.
   */
  public void unsetDanjiNo() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DANJINO_ISSET_ID);
  }

  /** Returns true if field danjiNo is set (has been assigned a value) and false otherwise */
  public boolean isSetDanjiNo() {
    // Reads bit 0 of __isset_bitfield through EncodingUtils.testBit.
    return EncodingUtils.testBit(__isset_bitfield, __DANJINO_ISSET_ID);
  }

  /**
   * Sets or clears bit 0 without touching the value. Both schemes' read methods call this with
   * true after assigning danjiNo directly.
   */
  public void setDanjiNoIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DANJINO_ISSET_ID, value);
  }

  public int getSidoNo() {
    return this.sidoNo;
  }

  public void setSidoNo(int sidoNo) {
    this.sidoNo = sidoNo;
    setSidoNoIsSet(true);
  }

  public void unsetSidoNo() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SIDONO_ISSET_ID);
  }

  /** Returns true if field sidoNo is set (has been assigned a value) and false otherwise */
  public boolean isSetSidoNo() {
    return EncodingUtils.testBit(__isset_bitfield, __SIDONO_ISSET_ID);
  }

  public void setSidoNoIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SIDONO_ISSET_ID, value);
  }

  /**
   * Returns the stored reference, which is null when sido is unset.
   */
  public String getSido() {
    return this.sido;
  }

  /**
   * Passing null here has the same effect as unsetSido, since presence is just sido != null.
   */
  public void setSido(String sido) {
    this.sido = sido;
  }

  /**
   * Unsetting a string field discards its value, unlike the int fields, whose values survive
   * unset.
   */
  public void unsetSido() {
    this.sido = null;
  }

  /** Returns true if field sido is set (has been assigned a value) and false otherwise */
  public boolean isSetSido() {
    return this.sido != null;
  }

  /**
   * Only the false branch does anything, because true cannot supply a value. The read paths call
   * this with true right after assigning a string, and that call leaves the state unchanged.
   */
  public void setSidoIsSet(boolean value) {
    if (!value) {
      this.sido = null;
    }
  }

  /**
   * Returns gugunNo as stored; check isSetGugunNo to tell a real 0 from an absent value.
   */
  public int getGugunNo() {
    return this.gugunNo;
  }

  /**
   * Assigns gugunNo and marks bit 2 in one call.
   */
  public void setGugunNo(int gugunNo) {
    this.gugunNo = gugunNo;
    setGugunNoIsSet(true);
  }

  /**
   * Clears bit 2 only; gugunNo keeps its value, which the standard write still sends.
   */
  public void unsetGugunNo() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __GUGUNNO_ISSET_ID);
  }

  /** Returns true if field gugunNo is set (has been assigned a value) and false otherwise */
  public boolean isSetGugunNo() {
    return EncodingUtils.testBit(__isset_bitfield, __GUGUNNO_ISSET_ID);
  }

  /**
   * Used by setGugunNo, clear and both read paths to flip bit 2.
   */
  public void setGugunNoIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GUGUNNO_ISSET_ID, value);
  }

  public String getGugun() {
    return this.gugun;
  }

  public void setGugun(String gugun) {
    this.gugun = gugun;
  }

  public void unsetGugun() {
    this.gugun = null;
  }

  /** Returns true if field gugun is set (has been assigned a value) and false otherwise */
  public boolean isSetGugun() {
    return this.gugun != null;
  }

  public void setGugunIsSet(boolean value) {
    if (!value) {
      this.gugun = null;
    }
  }

  /**
   * dongNo is the fourth int field, with its presence in bit 3.
   */
  public int getDongNo() {
    return this.dongNo;
  }

  /**
   * Assigns dongNo and turns on bit 3.
   */
  public void setDongNo(int dongNo) {
    this.dongNo = dongNo;
    setDongNoIsSet(true);
  }

  /**
   * Clears bit 3 only, following the same rule as the other int fields.
   */
  public void unsetDongNo() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DONGNO_ISSET_ID);
  }

  /** Returns true if field dongNo is set (has been assigned a value) and false otherwise */
  public boolean isSetDongNo() {
    return EncodingUtils.testBit(__isset_bitfield, __DONGNO_ISSET_ID);
  }

  /**
   * Flips bit 3; passing false has the same effect as unsetDongNo.
   */
  public void setDongNoIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DONGNO_ISSET_ID, value);
  }

  public String getDong() {
    return this.dong;
  }

  /**
   * Null unsets dong; any other string, even an empty one, makes it present.
   */
  public void setDong(String dong) {
    this.dong = dong;
  }

  public void unsetDong() {
    this.dong = null;
  }

  /** Returns true if field dong is set (has been assigned a value) and false otherwise */
  public boolean isSetDong() {
    return this.dong != null;
  }

  public void setDongIsSet(boolean value) {
    if (!value) {
      this.dong = null;
    }
  }

  /**
   * jibun and the string fields after it follow the same pattern as sido: get returns the
   * reference, set stores it, and both unset and setXIsSet(false) null it.
   */
  public String getJibun() {
    return this.jibun;
  }

  public void setJibun(String jibun) {
    this.jibun = jibun;
  }

  public void unsetJibun() {
    this.jibun = null;
  }

  /** Returns true if field jibun is set (has been assigned a value) and false otherwise */
  public boolean isSetJibun() {
    return this.jibun != null;
  }

  public void setJibunIsSet(boolean value) {
    if (!value) {
      this.jibun = null;
    }
  }

  /**
   * roadAddr follows the string pattern; null is both its default and its unset state.
   */
  public String getRoadAddr() {
    return this.roadAddr;
  }

  public void setRoadAddr(String roadAddr) {
    this.roadAddr = roadAddr;
  }

  public void unsetRoadAddr() {
    this.roadAddr = null;
  }

  /** Returns true if field roadAddr is set (has been assigned a value) and false otherwise */
  public boolean isSetRoadAddr() {
    return this.roadAddr != null;
  }

  public void setRoadAddrIsSet(boolean value) {
    if (!value) {
      this.roadAddr = null;
    }
  }

  /**
   * danjiName has id 10 and tuple bit 9.
   */
  public String getDanjiName() {
    return this.danjiName;
  }

  public void setDanjiName(String danjiName) {
    this.danjiName = danjiName;
  }

  public void unsetDanjiName() {
    this.danjiName = null;
  }

  /** Returns true if field danjiName is set (has been assigned a value) and false otherwise */
  public boolean isSetDanjiName() {
    return this.danjiName != null;
  }

  public void setDanjiNameIsSet(boolean value) {
    if (!value) {
      this.danjiName = null;
    }
  }

  public String getSigongsa() {
    return this.sigongsa;
  }

  public void setSigongsa(String sigongsa) {
    this.sigongsa = sigongsa;
  }

  public void unsetSigongsa() {
    this.sigongsa = null;
  }

  /** Returns true if field sigongsa is set (has been assigned a value) and false otherwise */
  public boolean isSetSigongsa() {
    return this.sigongsa != null;
  }

  public void setSigongsaIsSet(boolean value) {
    if (!value) {
      this.sigongsa = null;
    }
  }

  /**
   * iyear is stored and written as a plain string; this class does no parsing of it.
   */
  public String getIyear() {
    return this.iyear;
  }

  public void setIyear(String iyear) {
    this.iyear = iyear;
  }

  public void unsetIyear() {
    this.iyear = null;
  }

  /** Returns true if field iyear is set (has been assigned a value) and false otherwise */
  public boolean isSetIyear() {
    return this.iyear != null;
  }

  public void setIyearIsSet(boolean value) {
    if (!value) {
      this.iyear = null;
    }
  }

  public String getImonth() {
    return this.imonth;
  }

  public void setImonth(String imonth) {
    this.imonth = imonth;
  }

  public void unsetImonth() {
    this.imonth = null;
  }

  /** Returns true if field imonth is set (has been assigned a value) and false otherwise */
  public boolean isSetImonth() {
    return this.imonth != null;
  }

  public void setImonthIsSet(boolean value) {
    if (!value) {
      this.imonth = null;
    }
  }

  /**
   * cyear, like iyear, is a plain string field, with id 14 and tuple bit 13.
   */
  public String getCyear() {
    return this.cyear;
  }

  public void setCyear(String cyear) {
    this.cyear = cyear;
  }

  public void unsetCyear() {
    this.cyear = null;
  }

  /** Returns true if field cyear is set (has been assigned a value) and false otherwise */
  public boolean isSetCyear() {
    return this.cyear != null;
  }

  public void setCyearIsSet(boolean value) {
    if (!value) {
      this.cyear = null;
    }
  }

  public String getCmonth() {
    return this.cmonth;
  }

  public void setCmonth(String cmonth) {
    this.cmonth = cmonth;
  }

  public void unsetCmonth() {
    this.cmonth = null;
  }

  /** Returns true if field cmonth is set (has been assigned a value) and false otherwise */
  public boolean isSetCmonth() {
    return this.cmonth != null;
  }

  public void setCmonthIsSet(boolean value) {
    if (!value) {
      this.cmonth = null;
    }
  }

  /**
   * warmCd is a string field with id 16 and tuple bit 15.
   */
  public String getWarmCd() {
    return this.warmCd;
  }

  public void setWarmCd(String warmCd) {
    this.warmCd = warmCd;
  }

  public void unsetWarmCd() {
    this.warmCd = null;
  }

  /** Returns true if field warmCd is set (has been assigned a value) and false otherwise */
  public boolean isSetWarmCd() {
    return this.warmCd != null;
  }

  public void setWarmCdIsSet(boolean value) {
    if (!value) {
      this.warmCd = null;
    }
  }

  public String getFuelCd() {
    return this.fuelCd;
  }

  public void setFuelCd(String fuelCd) {
    this.fuelCd = fuelCd;
  }

  public void unsetFuelCd() {
    this.fuelCd = null;
  }

  /** Returns true if field fuelCd is set (has been assigned a value) and false otherwise */
  public boolean isSetFuelCd() {
    return this.fuelCd != null;
  }

  public void setFuelCdIsSet(boolean value) {
    if (!value) {
      this.fuelCd = null;
    }
  }

  /**
   * prevStatus is the fifth int field and uses bit 4 of __isset_bitfield.
   */
  public int getPrevStatus() {
    return this.prevStatus;
  }

  public void setPrevStatus(int prevStatus) {
    this.prevStatus = prevStatus;
    setPrevStatusIsSet(true);
  }

  /**
   * Clears bit 4; prevStatus keeps its last value.
   */
  public void unsetPrevStatus() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PREVSTATUS_ISSET_ID);
  }

  /** Returns true if field prevStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetPrevStatus() {
    return EncodingUtils.testBit(__isset_bitfield, __PREVSTATUS_ISSET_ID);
  }

  public void setPrevStatusIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PREVSTATUS_ISSET_ID, value);
  }

  /**
   * maGID has id 19 and tuple bit 18; the getter returns null when it is unset.
   */
  public String getMaGID() {
    return this.maGID;
  }

  public void setMaGID(String maGID) {
    this.maGID = maGID;
  }

  public void unsetMaGID() {
    this.maGID = null;
  }

  /** Returns true if field maGID is set (has been assigned a value) and false otherwise */
  public boolean isSetMaGID() {
    return this.maGID != null;
  }

  public void setMaGIDIsSet(boolean value) {
    if (!value) {
      this.maGID = null;
    }
  }

  /**
   * gid has id 20 and tuple bit 19.
   */
  public String getGid() {
    return this.gid;
  }

  public void setGid(String gid) {
    this.gid = gid;
  }

  public void unsetGid() {
    this.gid = null;
  }

  /** Returns true if field gid is set (has been assigned a value) and false otherwise */
  public boolean isSetGid() {
    return this.gid != null;
  }

  public void setGidIsSet(boolean value) {
    if (!value) {
      this.gid = null;
    }
  }

  /**
   * memGID has id 21 and tuple bit 20.
   */
  public String getMemGID() {
    return this.memGID;
  }

  public void setMemGID(String memGID) {
    this.memGID = memGID;
  }

  public void unsetMemGID() {
    this.memGID = null;
  }

  /** Returns true if field memGID is set (has been assigned a value) and false otherwise */
  public boolean isSetMemGID() {
    return this.memGID != null;
  }

  public void setMemGIDIsSet(boolean value) {
    if (!value) {
      this.memGID = null;
    }
  }

  /**
   * cd has id 22 and tuple bit 21.
   */
  public String getCd() {
    return this.cd;
  }

  public void setCd(String cd) {
    this.cd = cd;
  }

  public void unsetCd() {
    this.cd = null;
  }

  /** Returns true if field cd is set (has been assigned a value) and false otherwise */
  public boolean isSetCd() {
    return this.cd != null;
  }

  public void setCdIsSet(boolean value) {
    if (!value) {
      this.cd = null;
    }
  }

  /**
   * cateCD has id 23 and tuple bit 22.
   */
  public String getCateCD() {
    return this.cateCD;
  }

  public void setCateCD(String cateCD) {
    this.cateCD = cateCD;
  }

  public void unsetCateCD() {
    this.cateCD = null;
  }

  /** Returns true if field cateCD is set (has been assigned a value) and false otherwise */
  public boolean isSetCateCD() {
    return this.cateCD != null;
  }

  public void setCateCDIsSet(boolean value) {
    if (!value) {
      this.cateCD = null;
    }
  }

  /**
   * type is an int field with id 24, isset bit 5 and tuple bit 23. These three numbers differ, so
   * any change must keep all of them aligned.
   */
  public int getType() {
    return this.type;
  }

  /**
   * Stores type and turns on bit 5.
   */
  public void setType(int type) {
    this.type = type;
    setTypeIsSet(true);
  }

  public void unsetType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return EncodingUtils.testBit(__isset_bitfield, __TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TYPE_ISSET_ID, value);
  }

  /**
   * status has id 25, isset bit 6 and tuple bit 24.
   */
  public int getStatus() {
    return this.status;
  }

  public void setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
  }

  /**
   * Clears bit 6 for status. As with the other ints, the value itself is not reset.
   */
  public void unsetStatus() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return EncodingUtils.testBit(__isset_bitfield, __STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STATUS_ISSET_ID, value);
  }

  /**
   * statusDescription is a string field independent of status; nothing in this class keeps the two
   * in step.
   */
  public String getStatusDescription() {
    return this.statusDescription;
  }

  public void setStatusDescription(String statusDescription) {
    this.statusDescription = statusDescription;
  }

  public void unsetStatusDescription() {
    this.statusDescription = null;
  }

  /** Returns true if field statusDescription is set (has been assigned a value) and false otherwise */
  public boolean isSetStatusDescription() {
    return this.statusDescription != null;
  }

  public void setStatusDescriptionIsSet(boolean value) {
    if (!value) {
      this.statusDescription = null;
    }
  }

  /**
   * regDT is stored as a plain string, with id 27 and tuple bit 26.
   */
  public String getRegDT() {
    return this.regDT;
  }

  public void setRegDT(String regDT) {
    this.regDT = regDT;
  }

  public void unsetRegDT() {
    this.regDT = null;
  }

  /** Returns true if field regDT is set (has been assigned a value) and false otherwise */
  public boolean isSetRegDT() {
    return this.regDT != null;
  }

  public void setRegDTIsSet(boolean value) {
    if (!value) {
      this.regDT = null;
    }
  }

  /**
   * uptDT is stored as a plain string, with id 28 and tuple bit 27.
   */
  public String getUptDT() {
    return this.uptDT;
  }

  public void setUptDT(String uptDT) {
    this.uptDT = uptDT;
  }

  public void unsetUptDT() {
    this.uptDT = null;
  }

  /** Returns true if field uptDT is set (has been assigned a value) and false otherwise */
  public boolean isSetUptDT() {
    return this.uptDT != null;
  }

  public void setUptDTIsSet(boolean value) {
    if (!value) {
      this.uptDT = null;
    }
  }

  /**
   * Returns 0 for both a null list and an empty one. Use isSetLtBin, not this size, to tell
   * whether the field is present.
   */
  public int getLtBinSize() {
    return (this.ltBin == null) ? 0 : this.ltBin.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is null, so callers must check before
   * looping.
   */
  public java.util.Iterator<String> getLtBinIterator() {
    return (this.ltBin == null) ? null : this.ltBin.iterator();
  }

  /**
   * Creates an ArrayList on first use, which also makes the field present. If the list passed to
   * setLtBin does not support add, such as one from Collections.unmodifiableList, this add throws
   * UnsupportedOperationException.
   */
  public void addToLtBin(String elem) {
    if (this.ltBin == null) {
      this.ltBin = new ArrayList<String>();
    }
    this.ltBin.add(elem);
  }

  /**
   * Returns the live list, not a copy; changes made through it change this bean directly.
   */
  public List<String> getLtBin() {
    return this.ltBin;
  }

  /**
   * Stores the reference as given. Null makes the field absent; an empty list makes it present.
   */
  public void setLtBin(List<String> ltBin) {
    this.ltBin = ltBin;
  }

  /**
   * Drops the reference only; the list object itself is not cleared, so other holders of it keep
   * its elements.
   */
  public void unsetLtBin() {
    this.ltBin = null;
  }

  /** Returns true if field ltBin is set (has been assigned a value) and false otherwise */
  public boolean isSetLtBin() {
    return this.ltBin != null;
  }

  public void setLtBinIsSet(boolean value) {
    if (!value) {
      this.ltBin = null;
    }
  }

  /**
   * ltImg has the same size, iterator, add, get, set and unset behaviour as ltBin, with presence
   * meaning non-null.
   */
  public int getLtImgSize() {
    return (this.ltImg == null) ? 0 : this.ltImg.size();
  }

  public java.util.Iterator<String> getLtImgIterator() {
    return (this.ltImg == null) ? null : this.ltImg.iterator();
  }

  public void addToLtImg(String elem) {
    if (this.ltImg == null) {
      this.ltImg = new ArrayList<String>();
    }
    this.ltImg.add(elem);
  }

  public List<String> getLtImg() {
    return this.ltImg;
  }

  /**
   * Stores the caller's list for ltImg without copying it.
   */
  public void setLtImg(List<String> ltImg) {
    this.ltImg = ltImg;
  }

  public void unsetLtImg() {
    this.ltImg = null;
  }

  /** Returns true if field ltImg is set (has been assigned a value) and false otherwise */
  public boolean isSetLtImg() {
    return this.ltImg != null;
  }

  public void setLtImgIsSet(boolean value) {
    if (!value) {
      this.ltImg = null;
    }
  }

  /**
   * ltThumb1 through ltThumb10 repeat the ltBin pattern. Each is an independent list with its own
   * field id, from 31 to 40.
   */
  public int getLtThumb1Size() {
    return (this.ltThumb1 == null) ? 0 : this.ltThumb1.size();
  }

  public java.util.Iterator<String> getLtThumb1Iterator() {
    return (this.ltThumb1 == null) ? null : this.ltThumb1.iterator();
  }

  public void addToLtThumb1(String elem) {
    if (this.ltThumb1 == null) {
      this.ltThumb1 = new ArrayList<String>();
    }
    this.ltThumb1.add(elem);
  }

  public List<String> getLtThumb1() {
    return this.ltThumb1;
  }

  /**
   * The same list object may be passed to several of these setters. Those fields then share it,
   * and a change through one shows in all of them and in each written copy.
   */
  public void setLtThumb1(List<String> ltThumb1) {
    this.ltThumb1 = ltThumb1;
  }

  public void unsetLtThumb1() {
    this.ltThumb1 = null;
  }

  /** Returns true if field ltThumb1 is set (has been assigned a value) and false otherwise */
  public boolean isSetLtThumb1() {
    return this.ltThumb1 != null;
  }

  public void setLtThumb1IsSet(boolean value) {
    if (!value) {
      this.ltThumb1 = null;
    }
  }

  public int getLtThumb2Size() {
    return (this.ltThumb2 == null) ? 0 : this.ltThumb2.size();
  }

  public java.util.Iterator<String> getLtThumb2Iterator() {
    return (this.ltThumb2 == null) ? null : this.ltThumb2.iterator();
  }

  public void addToLtThumb2(String elem) {
    if (this.ltThumb2 == null) {
      this.ltThumb2 = new ArrayList<String>();
    }
    this.ltThumb2.add(elem);
  }

  /**
   * Like the other list getters, returns null when unset rather than an empty list.
   */
  public List<String> getLtThumb2() {
    return this.ltThumb2;
  }

  public void setLtThumb2(List<String> ltThumb2) {
    this.ltThumb2 = ltThumb2;
  }

  public void unsetLtThumb2() {
    this.ltThumb2 = null;
  }

  /** Returns true if field ltThumb2 is set (has been assigned a value) and false otherwise */
  public boolean isSetLtThumb2() {
    return this.ltThumb2 != null;
  }

  public void setLtThumb2IsSet(boolean value) {
    if (!value) {
      this.ltThumb2 = null;
    }
  }

  public int getLtThumb3Size() {
    return (this.ltThumb3 == null) ? 0 : this.ltThumb3.size();
  }

  public java.util.Iterator<String> getLtThumb3Iterator() {
    return (this.ltThumb3 == null) ? null : this.ltThumb3.iterator();
  }

  public void addToLtThumb3(String elem) {
    if (this.ltThumb3 == null) {
      this.ltThumb3 = new ArrayList<String>();
    }
    this.ltThumb3.add(elem);
  }

  public List<String> getLtThumb3() {
    return this.ltThumb3;
  }

  public void setLtThumb3(List<String> ltThumb3) {
    this.ltThumb3 = ltThumb3;
  }

  public void unsetLtThumb3() {
    this.ltThumb3 = null;
  }

  /** Returns true if field ltThumb3 is set (has been assigned a value) and false otherwise */
  public boolean isSetLtThumb3() {
    return this.ltThumb3 != null;
  }

  public void setLtThumb3IsSet(boolean value) {
    if (!value) {
      this.ltThumb3 = null;
    }
  }

  public int getLtThumb4Size() {
    return (this.ltThumb4 == null) ? 0 : this.ltThumb4.size();
  }

  public java.util.Iterator<String> getLtThumb4Iterator() {
    return (this.ltThumb4 == null) ? null : this.ltThumb4.iterator();
  }

  public void addToLtThumb4(String elem) {
    if (this.ltThumb4 == null) {
      this.ltThumb4 = new ArrayList<String>();
    }
    this.ltThumb4.add(elem);
  }

  public List<String> getLtThumb4() {
    return this.ltThumb4;
  }

  public void setLtThumb4(List<String> ltThumb4) {
    this.ltThumb4 = ltThumb4;
  }

  public void unsetLtThumb4() {
    this.ltThumb4 = null;
  }

  /** Returns true if field ltThumb4 is set (has been assigned a value) and false otherwise */
  public boolean isSetLtThumb4() {
    return this.ltThumb4 != null;
  }

  public void setLtThumb4IsSet(boolean value) {
    if (!value) {
      this.ltThumb4 = null;
    }
  }

  public int getLtThumb5Size() {
    return (this.ltThumb5 == null) ? 0 : this.ltThumb5.size();
  }

  public java.util.Iterator<String> getLtThumb5Iterator() {
    return (this.ltThumb5 == null) ? null : this.ltThumb5.iterator();
  }

  public void addToLtThumb5(String elem) {
    if (this.ltThumb5 == null) {
      this.ltThumb5 = new ArrayList<String>();
    }
    this.ltThumb5.add(elem);
  }

  public List<String> getLtThumb5() {
    return this.ltThumb5;
  }

  public void setLtThumb5(List<String> ltThumb5) {
    this.ltThumb5 = ltThumb5;
  }

  public void unsetLtThumb5() {
    this.ltThumb5 = null;
  }

  /** Returns true if field ltThumb5 is set (has been assigned a value) and false otherwise */
  public boolean isSetLtThumb5() {
    return this.ltThumb5 != null;
  }

  public void setLtThumb5IsSet(boolean value) {
    if (!value) {
      this.ltThumb5 = null;
    }
  }

  public int getLtThumb6Size() {
    return (this.ltThumb6 == null) ? 0 : this.ltThumb6.size();
  }

  public java.util.Iterator<String> getLtThumb6Iterator() {
    return (this.ltThumb6 == null) ? null : this.ltThumb6.iterator();
  }

  public void addToLtThumb6(String elem) {
    if (this.ltThumb6 == null) {
      this.ltThumb6 = new ArrayList<String>();
    }
    this.ltThumb6.add(elem);
  }

  public List<String> getLtThumb6() {
    return this.ltThumb6;
  }

  public void setLtThumb6(List<String> ltThumb6) {
    this.ltThumb6 = ltThumb6;
  }

  public void unsetLtThumb6() {
    this.ltThumb6 = null;
  }

  /** Returns true if field ltThumb6 is set (has been assigned a value) and false otherwise */
  public boolean isSetLtThumb6() {
    return this.ltThumb6 != null;
  }

  public void setLtThumb6IsSet(boolean value) {
    if (!value) {
      this.ltThumb6 = null;
    }
  }

  public int getLtThumb7Size() {
    return (this.ltThumb7 == null) ? 0 : this.ltThumb7.size();
  }

  /**
   * Iterator over ltThumb7, or null when the list is null.
   */
  public java.util.Iterator<String> getLtThumb7Iterator() {
    return (this.ltThumb7 == null) ? null : this.ltThumb7.iterator();
  }

  public void addToLtThumb7(String elem) {
    if (this.ltThumb7 == null) {
      this.ltThumb7 = new ArrayList<String>();
    }
    this.ltThumb7.add(elem);
  }

  public List<String> getLtThumb7() {
    return this.ltThumb7;
  }

  public void setLtThumb7(List<String> ltThumb7) {
    this.ltThumb7 = ltThumb7;
  }

  public void unsetLtThumb7() {
    this.ltThumb7 = null;
  }

  /** Returns true if field ltThumb7 is set (has been assigned a value) and false otherwise */
  public boolean isSetLtThumb7() {
    return this.ltThumb7 != null;
  }

  public void setLtThumb7IsSet(boolean value) {
    if (!value) {
      this.ltThumb7 = null;
    }
  }

  public int getLtThumb8Size() {
    return (this.ltThumb8 == null) ? 0 : this.ltThumb8.size();
  }

  public java.util.Iterator<String> getLtThumb8Iterator() {
    return (this.ltThumb8 == null) ? null : this.ltThumb8.iterator();
  }

  public void addToLtThumb8(String elem) {
    if (this.ltThumb8 == null) {
      this.ltThumb8 = new ArrayList<String>();
    }
    this.ltThumb8.add(elem);
  }

  public List<String> getLtThumb8() {
    return this.ltThumb8;
  }

  public void setLtThumb8(List<String> ltThumb8) {
    this.ltThumb8 = ltThumb8;
  }

  public void unsetLtThumb8() {
    this.ltThumb8 = null;
  }

  /** Returns true if field ltThumb8 is set (has been assigned a value) and false otherwise */
  public boolean isSetLtThumb8() {
    return this.ltThumb8 != null;
  }

  public void setLtThumb8IsSet(boolean value) {
    if (!value) {
      this.ltThumb8 = null;
    }
  }

  public int getLtThumb9Size() {
    return (this.ltThumb9 == null) ? 0 : this.ltThumb9.size();
  }

  public java.util.Iterator<String> getLtThumb9Iterator() {
    return (this.ltThumb9 == null) ? null : this.ltThumb9.iterator();
  }

  public void addToLtThumb9(String elem) {
    if (this.ltThumb9 == null) {
      this.ltThumb9 = new ArrayList<String>();
    }
    this.ltThumb9.add(elem);
  }

  public List<String> getLtThumb9() {
    return this.ltThumb9;
  }

  public void setLtThumb9(List<String> ltThumb9) {
    this.ltThumb9 = ltThumb9;
  }

  public void unsetLtThumb9() {
    this.ltThumb9 = null;
  }

  /** Returns true if field ltThumb9 is set (has been assigned a value) and false otherwise */
  public boolean isSetLtThumb9() {
    return this.ltThumb9 != null;
  }

  public void setLtThumb9IsSet(boolean value) {
    if (!value) {
      this.ltThumb9 = null;
    }
  }

  /**
   * ltThumb10 is the last list field; like the others, its size is 0 when it is null.
   */
  public int getLtThumb10Size() {
    return (this.ltThumb10 == null) ? 0 : this.ltThumb10.size();
  }

  public java.util.Iterator<String> getLtThumb10Iterator() {
    return (this.ltThumb10 == null) ? null : this.ltThumb10.iterator();
  }

  /**
   * Creates ltThumb10 lazily; the first call on a null list makes the field present with one
   * element.
   */
  public void addToLtThumb10(String elem) {
    if (this.ltThumb10 == null) {
      this.ltThumb10 = new ArrayList<String>();
    }
    this.ltThumb10.add(elem);
  }

  public List<String> getLtThumb10() {
    return this.ltThumb10;
  }

  public void setLtThumb10(List<String> ltThumb10) {
    this.ltThumb10 = ltThumb10;
  }

  public void unsetLtThumb10() {
    this.ltThumb10 = null;
  }

  /** Returns true if field ltThumb10 is set (has been assigned a value) and false otherwise */
  public boolean isSetLtThumb10() {
    return this.ltThumb10 != null;
  }

  /**
   * false nulls ltThumb10; true does nothing.
   */
  public void setLtThumb10IsSet(boolean value) {
    if (!value) {
      this.ltThumb10 = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value calls the field's unset method; anything else is
   * cast to the field's Java type and passed to the typed setter, which also sets the int flags. A
   * value of the wrong type, such as a Long for DANJI_NO or an Integer for SIDO, throws
   * ClassCastException. A null field throws NullPointerException at the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DANJI_NO:
      if (value == null) {
        unsetDanjiNo();
      } else {
        // The Integer is unboxed into the int parameter. For example, Integer 42 sets danjiNo to
        // 42 and marks it set.
        setDanjiNo((Integer)value);
      }
      break;

    case SIDO_NO:
      if (value == null) {
        unsetSidoNo();
      } else {
        setSidoNo((Integer)value);
      }
      break;

    case SIDO:
      if (value == null) {
        unsetSido();
      } else {
        setSido((String)value);
      }
      break;

    case GUGUN_NO:
      if (value == null) {
        unsetGugunNo();
      } else {
        setGugunNo((Integer)value);
      }
      break;

    case GUGUN:
      if (value == null) {
        unsetGugun();
      } else {
        setGugun((String)value);
      }
      break;

    case DONG_NO:
      if (value == null) {
        unsetDongNo();
      } else {
        setDongNo((Integer)value);
      }
      break;

    case DONG:
      if (value == null) {
        unsetDong();
      } else {
        setDong((String)value);
      }
      break;

    case JIBUN:
      if (value == null) {
        unsetJibun();
      } else {
        setJibun((String)value);
      }
      break;

    case ROAD_ADDR:
      if (value == null) {
        unsetRoadAddr();
      } else {
        setRoadAddr((String)value);
      }
      break;

    case DANJI_NAME:
      if (value == null) {
        unsetDanjiName();
      } else {
        setDanjiName((String)value);
      }
      break;

    case SIGONGSA:
      if (value == null) {
        unsetSigongsa();
      } else {
        setSigongsa((String)value);
      }
      break;

    case IYEAR:
      if (value == null) {
        unsetIyear();
      } else {
        setIyear((String)value);
      }
      break;

    case IMONTH:
      if (value == null) {
        unsetImonth();
      } else {
        setImonth((String)value);
      }
      break;

    case CYEAR:
      if (value == null) {
        unsetCyear();
      } else {
        setCyear((String)value);
      }
      break;

    case CMONTH:
      if (value == null) {
        unsetCmonth();
      } else {
        setCmonth((String)value);
      }
      break;

    case WARM_CD:
      if (value == null) {
        unsetWarmCd();
      } else {
        setWarmCd((String)value);
      }
      break;

    case FUEL_CD:
      if (value == null) {
        unsetFuelCd();
      } else {
        setFuelCd((String)value);
      }
      break;

    case PREV_STATUS:
      if (value == null) {
        unsetPrevStatus();
      } else {
        setPrevStatus((Integer)value);
      }
      break;

    case MA_GID:
      if (value == null) {
        unsetMaGID();
      } else {
        setMaGID((String)value);
      }
      break;

    case GID:
      if (value == null) {
        unsetGid();
      } else {
        setGid((String)value);
      }
      break;

    case MEM_GID:
      if (value == null) {
        unsetMemGID();
      } else {
        setMemGID((String)value);
      }
      break;

    case CD:
      if (value == null) {
        unsetCd();
      } else {
        setCd((String)value);
      }
      break;

    case CATE_CD:
      if (value == null) {
        unsetCateCD();
      } else {
        setCateCD((String)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case STATUS_DESCRIPTION:
      if (value == null) {
        unsetStatusDescription();
      } else {
        setStatusDescription((String)value);
      }
      break;

    case REG_DT:
      if (value == null) {
        unsetRegDT();
      } else {
        setRegDT((String)value);
      }
      break;

    case UPT_DT:
      if (value == null) {
        unsetUptDT();
      } else {
        setUptDT((String)value);
      }
      break;

    case LT_BIN:
      if (value == null) {
        unsetLtBin();
      } else {
        // Unchecked cast: at run time only the List type is checked. A list holding non-String
        // elements is therefore stored, and fails later with ClassCastException at the String loop
        // variable in either scheme's write.
        setLtBin((List<String>)value);
      }
      break;

    case LT_IMG:
      if (value == null) {
        unsetLtImg();
      } else {
        setLtImg((List<String>)value);
      }
      break;

    case LT_THUMB1:
      if (value == null) {
        unsetLtThumb1();
      } else {
        setLtThumb1((List<String>)value);
      }
      break;

    case LT_THUMB2:
      if (value == null) {
        unsetLtThumb2();
      } else {
        setLtThumb2((List<String>)value);
      }
      break;

    case LT_THUMB3:
      if (value == null) {
        unsetLtThumb3();
      } else {
        setLtThumb3((List<String>)value);
      }
      break;

    case LT_THUMB4:
      if (value == null) {
        unsetLtThumb4();
      } else {
        setLtThumb4((List<String>)value);
      }
      break;

    case LT_THUMB5:
      if (value == null) {
        unsetLtThumb5();
      } else {
        setLtThumb5((List<String>)value);
      }
      break;

    case LT_THUMB6:
      if (value == null) {
        unsetLtThumb6();
      } else {
        setLtThumb6((List<String>)value);
      }
      break;

    case LT_THUMB7:
      if (value == null) {
        unsetLtThumb7();
      } else {
        setLtThumb7((List<String>)value);
      }
      break;

    case LT_THUMB8:
      if (value == null) {
        unsetLtThumb8();
      } else {
        setLtThumb8((List<String>)value);
      }
      break;

    case LT_THUMB9:
      if (value == null) {
        unsetLtThumb9();
      } else {
        setLtThumb9((List<String>)value);
      }
      break;

    case LT_THUMB10:
      if (value == null) {
        unsetLtThumb10();
      } else {
        setLtThumb10((List<String>)value);
      }
      break;

    }
  }

  /**
   * Generic getter: ints come back boxed as Integer, and strings and lists come back as stored. It
   * does not consult the isset flags, so an unset int returns its stored value and an unset string
   * or list returns null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DANJI_NO:
      // Autoboxes danjiNo; for example, a value of 7 is returned as Integer 7.
      return getDanjiNo();

    case SIDO_NO:
      return getSidoNo();

    case SIDO:
      return getSido();

    case GUGUN_NO:
      return getGugunNo();

    case GUGUN:
      return getGugun();

    case DONG_NO:
      return getDongNo();

    case DONG:
      return getDong();

    case JIBUN:
      return getJibun();

    case ROAD_ADDR:
      return getRoadAddr();

    case DANJI_NAME:
      return getDanjiName();

    case SIGONGSA:
      return getSigongsa();

    case IYEAR:
      return getIyear();

    case IMONTH:
      return getImonth();

    case CYEAR:
      return getCyear();

    case CMONTH:
      return getCmonth();

    case WARM_CD:
      return getWarmCd();

    case FUEL_CD:
      return getFuelCd();

    case PREV_STATUS:
      return getPrevStatus();

    case MA_GID:
      return getMaGID();

    case GID:
      return getGid();

    case MEM_GID:
      return getMemGID();

    case CD:
      return getCd();

    case CATE_CD:
      return getCateCD();

    case TYPE:
      return getType();

    case STATUS:
      return getStatus();

    case STATUS_DESCRIPTION:
      return getStatusDescription();

    case REG_DT:
      return getRegDT();

    case UPT_DT:
      return getUptDT();

    case LT_BIN:
      return getLtBin();

    case LT_IMG:
      return getLtImg();

    case LT_THUMB1:
      return getLtThumb1();

    case LT_THUMB2:
      return getLtThumb2();

    case LT_THUMB3:
      return getLtThumb3();

    case LT_THUMB4:
      return getLtThumb4();

    case LT_THUMB5:
      return getLtThumb5();

    case LT_THUMB6:
      return getLtThumb6();

    case LT_THUMB7:
      return getLtThumb7();

    case LT_THUMB8:
      return getLtThumb8();

    case LT_THUMB9:
      return getLtThumb9();

    case LT_THUMB10:
      return getLtThumb10();

    }
    // Reached only if the switch matches no case. Each of the forty constants returns from a case
    // above, and a null field throws NullPointerException at the switch instead.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException before switching.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DANJI_NO:
      return isSetDanjiNo();
    case SIDO_NO:
      return isSetSidoNo();
    case SIDO:
      return isSetSido();
    case GUGUN_NO:
      return isSetGugunNo();
    case GUGUN:
      return isSetGugun();
    case DONG_NO:
      return isSetDongNo();
    case DONG:
      return isSetDong();
    case JIBUN:
      return isSetJibun();
    case ROAD_ADDR:
      return isSetRoadAddr();
    case DANJI_NAME:
      return isSetDanjiName();
    case SIGONGSA:
      return isSetSigongsa();
    case IYEAR:
      return isSetIyear();
    case IMONTH:
      return isSetImonth();
    case CYEAR:
      return isSetCyear();
    case CMONTH:
      return isSetCmonth();
    case WARM_CD:
      return isSetWarmCd();
    case FUEL_CD:
      return isSetFuelCd();
    case PREV_STATUS:
      return isSetPrevStatus();
    case MA_GID:
      return isSetMaGID();
    case GID:
      return isSetGid();
    case MEM_GID:
      return isSetMemGID();
    case CD:
      return isSetCd();
    case CATE_CD:
      return isSetCateCD();
    case TYPE:
      return isSetType();
    case STATUS:
      return isSetStatus();
    case STATUS_DESCRIPTION:
      return isSetStatusDescription();
    case REG_DT:
      return isSetRegDT();
    case UPT_DT:
      return isSetUptDT();
    case LT_BIN:
      return isSetLtBin();
    case LT_IMG:
      return isSetLtImg();
    case LT_THUMB1:
      return isSetLtThumb1();
    case LT_THUMB2:
      return isSetLtThumb2();
    case LT_THUMB3:
      return isSetLtThumb3();
    case LT_THUMB4:
      return isSetLtThumb4();
    case LT_THUMB5:
      return isSetLtThumb5();
    case LT_THUMB6:
      return isSetLtThumb6();
    case LT_THUMB7:
      return isSetLtThumb7();
    case LT_THUMB8:
      return isSetLtThumb8();
    case LT_THUMB9:
      return isSetLtThumb9();
    case LT_THUMB10:
      return isSetLtThumb10();
    }
    // Reached only if no case matched; as in getFieldValue, all forty constants return from a case
    // above.
    throw new IllegalStateException();
  }

  /**
   * Accepts any object. null and objects of other classes give false; instances of this class or a
   * subclass go to the typed overload.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ThriftDanjiDBean)
      return this.equals((ThriftDanjiDBean)that);
    return false;
  }

  /**
   * Walks the fields in id order and returns false at the first difference. For ints, the present
   * flags are fixed to true, so the values are compared directly and the isset bits play no part.
   * A bean after unsetDanjiNo holding 0 equals a fresh bean; one after unsetDanjiNo holding 5 does
   * not.
   */
  public boolean equals(ThriftDanjiDBean that) {
    if (that == null)
      return false;

    // Both flags are constant true, so the outer test always passes and only the value check below
    // matters.
    boolean this_present_danjiNo = true;
    boolean that_present_danjiNo = true;
    if (this_present_danjiNo || that_present_danjiNo) {
      if (!(this_present_danjiNo && that_present_danjiNo))
        return false;
      if (this.danjiNo != that.danjiNo)
        return false;
    }

    boolean this_present_sidoNo = true;
    boolean that_present_sidoNo = true;
    if (this_present_sidoNo || that_present_sidoNo) {
      if (!(this_present_sidoNo && that_present_sidoNo))
        return false;
      if (this.sidoNo != that.sidoNo)
        return false;
    }

    // For strings, presence means non-null. Two nulls count as equal, one null and one value count
    // as different, and two values are compared with String.equals, which is case-sensitive.
    boolean this_present_sido = true && this.isSetSido();
    boolean that_present_sido = true && that.isSetSido();
    if (this_present_sido || that_present_sido) {
      if (!(this_present_sido && that_present_sido))
        return false;
      // Both sides are non-null at this point, so this call never has a null receiver or argument.
      if (!this.sido.equals(that.sido))
        return false;
    }

    boolean this_present_gugunNo = true;
    boolean that_present_gugunNo = true;
    if (this_present_gugunNo || that_present_gugunNo) {
      if (!(this_present_gugunNo && that_present_gugunNo))
        return false;
      if (this.gugunNo != that.gugunNo)
        return false;
    }

    boolean this_present_gugun = true && this.isSetGugun();
    boolean that_present_gugun = true && that.isSetGugun();
    if (this_present_gugun || that_present_gugun) {
      if (!(this_present_gugun && that_present_gugun))
        return false;
      if (!this.gugun.equals(that.gugun))
        return false;
    }

    boolean this_present_dongNo = true;
    boolean that_present_dongNo = true;
    if (this_present_dongNo || that_present_dongNo) {
      if (!(this_present_dongNo && that_present_dongNo))
        return false;
      if (this.dongNo != that.dongNo)
        return false;
    }

    boolean this_present_dong = true && this.isSetDong();
    boolean that_present_dong = true && that.isSetDong();
    if (this_present_dong || that_present_dong) {
      if (!(this_present_dong && that_present_dong))
        return false;
      if (!this.dong.equals(that.dong))
        return false;
    }

    boolean this_present_jibun = true && this.isSetJibun();
    boolean that_present_jibun = true && that.isSetJibun();
    if (this_present_jibun || that_present_jibun) {
      if (!(this_present_jibun && that_present_jibun))
        return false;
      if (!this.jibun.equals(that.jibun))
        return false;
    }

    boolean this_present_roadAddr = true && this.isSetRoadAddr();
    boolean that_present_roadAddr = true && that.isSetRoadAddr();
    if (this_present_roadAddr || that_present_roadAddr) {
      if (!(this_present_roadAddr && that_present_roadAddr))
        return false;
      if (!this.roadAddr.equals(that.roadAddr))
        return false;
    }

    boolean this_present_danjiName = true && this.isSetDanjiName();
    boolean that_present_danjiName = true && that.isSetDanjiName();
    if (this_present_danjiName || that_present_danjiName) {
      if (!(this_present_danjiName && that_present_danjiName))
        return false;
      if (!this.danjiName.equals(that.danjiName))
        return false;
    }

    boolean this_present_sigongsa = true && this.isSetSigongsa();
    boolean that_present_sigongsa = true && that.isSetSigongsa();
    if (this_present_sigongsa || that_present_sigongsa) {
      if (!(this_present_sigongsa && that_present_sigongsa))
        return false;
      if (!this.sigongsa.equals(that.sigongsa))
        return false;
    }

    boolean this_present_iyear = true && this.isSetIyear();
    boolean that_present_iyear = true && that.isSetIyear();
    if (this_present_iyear || that_present_iyear) {
      if (!(this_present_iyear && that_present_iyear))
        return false;
      if (!this.iyear.equals(that.iyear))
        return false;
    }

    boolean this_present_imonth = true && this.isSetImonth();
    boolean that_present_imonth = true && that.isSetImonth();
    if (this_present_imonth || that_present_imonth) {
      if (!(this_present_imonth && that_present_imonth))
        return false;
      if (!this.imonth.equals(that.imonth))
        return false;
    }

    boolean this_present_cyear = true && this.isSetCyear();
    boolean that_present_cyear = true && that.isSetCyear();
    if (this_present_cyear || that_present_cyear) {
      if (!(this_present_cyear && that_present_cyear))
        return false;
      if (!this.cyear.equals(that.cyear))
        return false;
    }

    boolean this_present_cmonth = true && this.isSetCmonth();
    boolean that_present_cmonth = true && that.isSetCmonth();
    if (this_present_cmonth || that_present_cmonth) {
      if (!(this_present_cmonth && that_present_cmonth))
        return false;
      if (!this.cmonth.equals(that.cmonth))
        return false;
    }

    boolean this_present_warmCd = true && this.isSetWarmCd();
    boolean that_present_warmCd = true && that.isSetWarmCd();
    if (this_present_warmCd || that_present_warmCd) {
      if (!(this_present_warmCd && that_present_warmCd))
        return false;
      if (!this.warmCd.equals(that.warmCd))
        return false;
    }

    boolean this_present_fuelCd = true && this.isSetFuelCd();
    boolean that_present_fuelCd = true && that.isSetFuelCd();
    if (this_present_fuelCd || that_present_fuelCd) {
      if (!(this_present_fuelCd && that_present_fuelCd))
        return false;
      if (!this.fuelCd.equals(that.fuelCd))
        return false;
    }

    // prevStatus is compared by value only, with its flag ignored.
    boolean this_present_prevStatus = true;
    boolean that_present_prevStatus = true;
    if (this_present_prevStatus || that_present_prevStatus) {
      if (!(this_present_prevStatus && that_present_prevStatus))
        return false;
      if (this.prevStatus != that.prevStatus)
        return false;
    }

    boolean this_present_maGID = true && this.isSetMaGID();
    boolean that_present_maGID = true && that.isSetMaGID();
    if (this_present_maGID || that_present_maGID) {
      if (!(this_present_maGID && that_present_maGID))
        return false;
      if (!this.maGID.equals(that.maGID))
        return false;
    }

    boolean this_present_gid = true && this.isSetGid();
    boolean that_present_gid = true && that.isSetGid();
    if (this_present_gid || that_present_gid) {
      if (!(this_present_gid && that_present_gid))
        return false;
      if (!this.gid.equals(that.gid))
        return false;
    }

    boolean this_present_memGID = true && this.isSetMemGID();
    boolean that_present_memGID = true && that.isSetMemGID();
    if (this_present_memGID || that_present_memGID) {
      if (!(this_present_memGID && that_present_memGID))
        return false;
      if (!this.memGID.equals(that.memGID))
        return false;
    }

    boolean this_present_cd = true && this.isSetCd();
    boolean that_present_cd = true && that.isSetCd();
    if (this_present_cd || that_present_cd) {
      if (!(this_present_cd && that_present_cd))
        return false;
      if (!this.cd.equals(that.cd))
        return false;
    }

    boolean this_present_cateCD = true && this.isSetCateCD();
    boolean that_present_cateCD = true && that.isSetCateCD();
    if (this_present_cateCD || that_present_cateCD) {
      if (!(this_present_cateCD && that_present_cateCD))
        return false;
      if (!this.cateCD.equals(that.cateCD))
        return false;
    }

    // type, and status after it, also compare values alone.
    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_status = true;
    boolean that_present_status = true;
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_statusDescription = true && this.isSetStatusDescription();
    boolean that_present_statusDescription = true && that.isSetStatusDescription();
    if (this_present_statusDescription || that_present_statusDescription) {
      if (!(this_present_statusDescription && that_present_statusDescription))
        return false;
      if (!this.statusDescription.equals(that.statusDescription))
        return false;
    }

    boolean this_present_regDT = true && this.isSetRegDT();
    boolean that_present_regDT = true && that.isSetRegDT();
    if (this_present_regDT || that_present_regDT) {
      if (!(this_present_regDT && that_present_regDT))
        return false;
      if (!this.regDT.equals(that.regDT))
        return false;
    }

    boolean this_present_uptDT = true && this.isSetUptDT();
    boolean that_present_uptDT = true && that.isSetUptDT();
    if (this_present_uptDT || that_present_uptDT) {
      if (!(this_present_uptDT && that_present_uptDT))
        return false;
      if (!this.uptDT.equals(that.uptDT))
        return false;
    }

    // Lists use List.equals: same size and equal elements in the same order. So [a, b] and [b, a]
    // differ, and an empty list differs from null.
    boolean this_present_ltBin = true && this.isSetLtBin();
    boolean that_present_ltBin = true && that.isSetLtBin();
    if (this_present_ltBin || that_present_ltBin) {
      if (!(this_present_ltBin && that_present_ltBin))
        return false;
      if (!this.ltBin.equals(that.ltBin))
        return false;
    }

    boolean this_present_ltImg = true && this.isSetLtImg();
    boolean that_present_ltImg = true && that.isSetLtImg();
    if (this_present_ltImg || that_present_ltImg) {
      if (!(this_present_ltImg && that_present_ltImg))
        return false;
      if (!this.ltImg.equals(that.ltImg))
        return false;
    }

    boolean this_present_ltThumb1 = true && this.isSetLtThumb1();
    boolean that_present_ltThumb1 = true && that.isSetLtThumb1();
    if (this_present_ltThumb1 || that_present_ltThumb1) {
      if (!(this_present_ltThumb1 && that_present_ltThumb1))
        return false;
      if (!this.ltThumb1.equals(that.ltThumb1))
        return false;
    }

    boolean this_present_ltThumb2 = true && this.isSetLtThumb2();
    boolean that_present_ltThumb2 = true && that.isSetLtThumb2();
    if (this_present_ltThumb2 || that_present_ltThumb2) {
      if (!(this_present_ltThumb2 && that_present_ltThumb2))
        return false;
      if (!this.ltThumb2.equals(that.ltThumb2))
        return false;
    }

    boolean this_present_ltThumb3 = true && this.isSetLtThumb3();
    boolean that_present_ltThumb3 = true && that.isSetLtThumb3();
    if (this_present_ltThumb3 || that_present_ltThumb3) {
      if (!(this_present_ltThumb3 && that_present_ltThumb3))
        return false;
      if (!this.ltThumb3.equals(that.ltThumb3))
        return false;
    }

    boolean this_present_ltThumb4 = true && this.isSetLtThumb4();
    boolean that_present_ltThumb4 = true && that.isSetLtThumb4();
    if (this_present_ltThumb4 || that_present_ltThumb4) {
      if (!(this_present_ltThumb4 && that_present_ltThumb4))
        return false;
      if (!this.ltThumb4.equals(that.ltThumb4))
        return false;
    }

    boolean this_present_ltThumb5 = true && this.isSetLtThumb5();
    boolean that_present_ltThumb5 = true && that.isSetLtThumb5();
    if (this_present_ltThumb5 || that_present_ltThumb5) {
      if (!(this_present_ltThumb5 && that_present_ltThumb5))
        return false;
      if (!this.ltThumb5.equals(that.ltThumb5))
        return false;
    }

    boolean this_present_ltThumb6 = true && this.isSetLtThumb6();
    boolean that_present_ltThumb6 = true && that.isSetLtThumb6();
    if (this_present_ltThumb6 || that_present_ltThumb6) {
      if (!(this_present_ltThumb6 && that_present_ltThumb6))
        return false;
      if (!this.ltThumb6.equals(that.ltThumb6))
        return false;
    }

    boolean this_present_ltThumb7 = true && this.isSetLtThumb7();
    boolean that_present_ltThumb7 = true && that.isSetLtThumb7();
    if (this_present_ltThumb7 || that_present_ltThumb7) {
      if (!(this_present_ltThumb7 && that_present_ltThumb7))
        return false;
      if (!this.ltThumb7.equals(that.ltThumb7))
        return false;
    }

    boolean this_present_ltThumb8 = true && this.isSetLtThumb8();
    boolean that_present_ltThumb8 = true && that.isSetLtThumb8();
    if (this_present_ltThumb8 || that_present_ltThumb8) {
      if (!(this_present_ltThumb8 && that_present_ltThumb8))
        return false;
      if (!this.ltThumb8.equals(that.ltThumb8))
        return false;
    }

    boolean this_present_ltThumb9 = true && this.isSetLtThumb9();
    boolean that_present_ltThumb9 = true && that.isSetLtThumb9();
    if (this_present_ltThumb9 || that_present_ltThumb9) {
      if (!(this_present_ltThumb9 && that_present_ltThumb9))
        return false;
      if (!this.ltThumb9.equals(that.ltThumb9))
        return false;
    }

    boolean this_present_ltThumb10 = true && this.isSetLtThumb10();
    boolean that_present_ltThumb10 = true && that.isSetLtThumb10();
    if (this_present_ltThumb10 || that_present_ltThumb10) {
      if (!(this_present_ltThumb10 && that_present_ltThumb10))
        return false;
      if (!this.ltThumb10.equals(that.ltThumb10))
        return false;
    }

    // All forty fields matched.
    return true;
  }

  /**
   * Builds a list of presence flags and values in field order and returns that list's hash. Ints
   * always add true and their value. Strings and lists add false alone when null, or true plus the
   * value when set. Beans that are equal under equals therefore produce the same list and hash. A
   * fresh bean yields 7 × 2 + 33 = 47 entries; a fully populated one yields 80.
   */
  @Override
  public int hashCode() {
    // A new list is allocated on every call and nothing is cached, so the hash follows any later
    // change to the fields.
    List<Object> list = new ArrayList<Object>();

    // Ints always add true and their boxed value, whatever the isset bit says, which matches
    // equals.
    boolean present_danjiNo = true;
    list.add(present_danjiNo);
    if (present_danjiNo)
      list.add(danjiNo);

    boolean present_sidoNo = true;
    list.add(present_sidoNo);
    if (present_sidoNo)
      list.add(sidoNo);

    // sido's hash enters the combined hash only when sido is non-null; a null sido contributes
    // just the false flag.
    boolean present_sido = true && (isSetSido());
    list.add(present_sido);
    if (present_sido)
      list.add(sido);

    boolean present_gugunNo = true;
    list.add(present_gugunNo);
    if (present_gugunNo)
      list.add(gugunNo);

    boolean present_gugun = true && (isSetGugun());
    list.add(present_gugun);
    if (present_gugun)
      list.add(gugun);

    boolean present_dongNo = true;
    list.add(present_dongNo);
    if (present_dongNo)
      list.add(dongNo);

    boolean present_dong = true && (isSetDong());
    list.add(present_dong);
    if (present_dong)
      list.add(dong);

    boolean present_jibun = true && (isSetJibun());
    list.add(present_jibun);
    if (present_jibun)
      list.add(jibun);

    boolean present_roadAddr = true && (isSetRoadAddr());
    list.add(present_roadAddr);
    if (present_roadAddr)
      list.add(roadAddr);

    boolean present_danjiName = true && (isSetDanjiName());
    list.add(present_danjiName);
    if (present_danjiName)
      list.add(danjiName);

    boolean present_sigongsa = true && (isSetSigongsa());
    list.add(present_sigongsa);
    if (present_sigongsa)
      list.add(sigongsa);

    boolean present_iyear = true && (isSetIyear());
    list.add(present_iyear);
    if (present_iyear)
      list.add(iyear);

    boolean present_imonth = true && (isSetImonth());
    list.add(present_imonth);
    if (present_imonth)
      list.add(imonth);

    boolean present_cyear = true && (isSetCyear());
    list.add(present_cyear);
    if (present_cyear)
      list.add(cyear);

    boolean present_cmonth = true && (isSetCmonth());
    list.add(present_cmonth);
    if (present_cmonth)
      list.add(cmonth);

    boolean present_warmCd = true && (isSetWarmCd());
    list.add(present_warmCd);
    if (present_warmCd)
      list.add(warmCd);

    boolean present_fuelCd = true && (isSetFuelCd());
    list.add(present_fuelCd);
    if (present_fuelCd)
      list.add(fuelCd);

    // prevStatus contributes its value even when it is unset.
    boolean present_prevStatus = true;
    list.add(present_prevStatus);
    if (present_prevStatus)
      list.add(prevStatus);

    boolean present_maGID = true && (isSetMaGID());
    list.add(present_maGID);
    if (present_maGID)
      list.add(maGID);

    boolean present_gid = true && (isSetGid());
    list.add(present_gid);
    if (present_gid)
      list.add(gid);

    boolean present_memGID = true && (isSetMemGID());
    list.add(present_memGID);
    if (present_memGID)
      list.add(memGID);

    boolean present_cd = true && (isSetCd());
    list.add(present_cd);
    if (present_cd)
      list.add(cd);

    boolean present_cateCD = true && (isSetCateCD());
    list.add(present_cateCD);
    if (present_cateCD)
      list.add(cateCD);

    boolean present_type = true;
    list.add(present_type);
    if (present_type)
      list.add(type);

    boolean present_status = true;
    list.add(present_status);
    if (present_status)
      list.add(status);

    boolean present_statusDescription = true && (isSetStatusDescription());
    list.add(present_statusDescription);
    if (present_statusDescription)
      list.add(statusDescription);

    boolean present_regDT = true && (isSetRegDT());
    list.add(present_regDT);
    if (present_regDT)
      list.add(regDT);

    boolean present_uptDT = true && (isSetUptDT());
    list.add(present_uptDT);
    if (present_uptDT)
      list.add(uptDT);

    boolean present_ltBin = true && (isSetLtBin());
    list.add(present_ltBin);
    if (present_ltBin)
      list.add(ltBin);

    boolean present_ltImg = true && (isSetLtImg());
    list.add(present_ltImg);
    if (present_ltImg)
      list.add(ltImg);

    boolean present_ltThumb1 = true && (isSetLtThumb1());
    list.add(present_ltThumb1);
    if (present_ltThumb1)
      list.add(ltThumb1);

    boolean present_ltThumb2 = true && (isSetLtThumb2());
    list.add(present_ltThumb2);
    if (present_ltThumb2)
      list.add(ltThumb2);

    boolean present_ltThumb3 = true && (isSetLtThumb3());
    list.add(present_ltThumb3);
    if (present_ltThumb3)
      list.add(ltThumb3);

    boolean present_ltThumb4 = true && (isSetLtThumb4());
    list.add(present_ltThumb4);
    if (present_ltThumb4)
      list.add(ltThumb4);

    boolean present_ltThumb5 = true && (isSetLtThumb5());
    list.add(present_ltThumb5);
    if (present_ltThumb5)
      list.add(ltThumb5);

    boolean present_ltThumb6 = true && (isSetLtThumb6());
    list.add(present_ltThumb6);
    if (present_ltThumb6)
      list.add(ltThumb6);

    boolean present_ltThumb7 = true && (isSetLtThumb7());
    list.add(present_ltThumb7);
    if (present_ltThumb7)
      list.add(ltThumb7);

    boolean present_ltThumb8 = true && (isSetLtThumb8());
    list.add(present_ltThumb8);
    if (present_ltThumb8)
      list.add(ltThumb8);

    boolean present_ltThumb9 = true && (isSetLtThumb9());
    list.add(present_ltThumb9);
    if (present_ltThumb9)
      list.add(ltThumb9);

    boolean present_ltThumb10 = true && (isSetLtThumb10());
    list.add(present_ltThumb10);
    if (present_ltThumb10)
      list.add(ltThumb10);

    // List.hashCode combines the entries in order (31 × h + element hash), so swapping two field
    // values usually changes the result.
    return list.hashCode();
  }

  /**
   * Orders beans field by field in id order. For each field the presence flags are compared first,
   * with false before true, so a bean lacking a field sorts before one that has it. Values are
   * compared only when both have the field. The first nonzero result is returned, and 0 means
   * every field matched.
   */
  @Override
  public int compareTo(ThriftDanjiDBean other) {
    // Beans of different runtime classes, such as a subclass, are ordered by class name instead of
    // by content. A null other throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true. Example: this has danjiNo set to 5 and other has it
    // unset; the result is positive and no value comparison happens. Here, unlike in equals, the
    // int presence bits count.
    lastComparison = Boolean.valueOf(isSetDanjiNo()).compareTo(other.isSetDanjiNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // If this is set, other is set too, since the flags compared equal. TBaseHelper then compares
    // the two ints numerically.
    if (isSetDanjiNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.danjiNo, other.danjiNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSidoNo()).compareTo(other.isSetSidoNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSidoNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sidoNo, other.sidoNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSido()).compareTo(other.isSetSido());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSido()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sido, other.sido);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGugunNo()).compareTo(other.isSetGugunNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGugunNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.gugunNo, other.gugunNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGugun()).compareTo(other.isSetGugun());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGugun()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.gugun, other.gugun);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDongNo()).compareTo(other.isSetDongNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDongNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dongNo, other.dongNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDong()).compareTo(other.isSetDong());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDong()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dong, other.dong);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetJibun()).compareTo(other.isSetJibun());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJibun()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.jibun, other.jibun);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoadAddr()).compareTo(other.isSetRoadAddr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoadAddr()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.roadAddr, other.roadAddr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDanjiName()).compareTo(other.isSetDanjiName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDanjiName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.danjiName, other.danjiName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSigongsa()).compareTo(other.isSetSigongsa());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSigongsa()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sigongsa, other.sigongsa);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIyear()).compareTo(other.isSetIyear());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIyear()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.iyear, other.iyear);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetImonth()).compareTo(other.isSetImonth());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetImonth()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.imonth, other.imonth);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCyear()).compareTo(other.isSetCyear());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCyear()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cyear, other.cyear);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCmonth()).compareTo(other.isSetCmonth());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCmonth()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cmonth, other.cmonth);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWarmCd()).compareTo(other.isSetWarmCd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWarmCd()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.warmCd, other.warmCd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFuelCd()).compareTo(other.isSetFuelCd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFuelCd()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fuelCd, other.fuelCd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // prevStatus presence comes from bit 4, so an unset prevStatus sorts before a set one
    // regardless of the values.
    lastComparison = Boolean.valueOf(isSetPrevStatus()).compareTo(other.isSetPrevStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrevStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.prevStatus, other.prevStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaGID()).compareTo(other.isSetMaGID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaGID()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.maGID, other.maGID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGid()).compareTo(other.isSetGid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGid()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.gid, other.gid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMemGID()).compareTo(other.isSetMemGID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemGID()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.memGID, other.memGID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCd()).compareTo(other.isSetCd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCd()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cd, other.cd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCateCD()).compareTo(other.isSetCateCD());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCateCD()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cateCD, other.cateCD);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // type, and then status, are compared the same way, using bits 5 and 6.
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatusDescription()).compareTo(other.isSetStatusDescription());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatusDescription()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.statusDescription, other.statusDescription);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRegDT()).compareTo(other.isSetRegDT());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRegDT()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.regDT, other.regDT);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUptDT()).compareTo(other.isSetUptDT());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUptDT()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.uptDT, other.uptDT);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLtBin()).compareTo(other.isSetLtBin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLtBin()) {
      // Once both lists are present, they are compared through TBaseHelper's list overload.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ltBin, other.ltBin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLtImg()).compareTo(other.isSetLtImg());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLtImg()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ltImg, other.ltImg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLtThumb1()).compareTo(other.isSetLtThumb1());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLtThumb1()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ltThumb1, other.ltThumb1);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLtThumb2()).compareTo(other.isSetLtThumb2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLtThumb2()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ltThumb2, other.ltThumb2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLtThumb3()).compareTo(other.isSetLtThumb3());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLtThumb3()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ltThumb3, other.ltThumb3);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLtThumb4()).compareTo(other.isSetLtThumb4());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLtThumb4()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ltThumb4, other.ltThumb4);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLtThumb5()).compareTo(other.isSetLtThumb5());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLtThumb5()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ltThumb5, other.ltThumb5);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLtThumb6()).compareTo(other.isSetLtThumb6());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLtThumb6()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ltThumb6, other.ltThumb6);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLtThumb7()).compareTo(other.isSetLtThumb7());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLtThumb7()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ltThumb7, other.ltThumb7);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLtThumb8()).compareTo(other.isSetLtThumb8());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLtThumb8()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ltThumb8, other.ltThumb8);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLtThumb9()).compareTo(other.isSetLtThumb9());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLtThumb9()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ltThumb9, other.ltThumb9);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLtThumb10()).compareTo(other.isSetLtThumb10());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLtThumb10()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ltThumb10, other.ltThumb10);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when every field's presence and value compared equal.
    return 0;
  }

  /**
   * Same lookup as _Fields.findByThriftId, so unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Asks the protocol which scheme class it uses, gets a fresh serializer from the matching
   * factory and lets it fill this bean. Fields missing from the input keep their current values,
   * so reading into a used bean mixes old and new data unless clear is called first.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Serializes through the scheme matching the protocol. The reader must use the same scheme:
   * tuple bytes carry no field ids or types, so the standard reader cannot parse them, and the
   * tuple reader cannot parse standard bytes.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Produces "ThriftDanjiDBean(" followed by name:value pairs for all forty fields in id order,
   * separated by ", " and closed by ")". Ints print their stored value even when unset, nulls
   * print as null, and lists print through their toString (an ArrayList prints as [a, b]). A fresh
   * bean starts "ThriftDanjiDBean(danjiNo:0, sidoNo:0, sido:null".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ThriftDanjiDBean(");
    // first is set to false after the first pair, so every later field is preceded by a separator.
    boolean first = true;

    sb.append("danjiNo:");
    // Int values print directly, with no check of their isset bits.
    sb.append(this.danjiNo);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sidoNo:");
    sb.append(this.sidoNo);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sido:");
    if (this.sido == null) {
      sb.append("null");
    } else {
      sb.append(this.sido);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("gugunNo:");
    sb.append(this.gugunNo);
    first = false;
    if (!first) sb.append(", ");
    sb.append("gugun:");
    if (this.gugun == null) {
      sb.append("null");
    } else {
      sb.append(this.gugun);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("dongNo:");
    sb.append(this.dongNo);
    first = false;
    if (!first) sb.append(", ");
    sb.append("dong:");
    if (this.dong == null) {
      sb.append("null");
    } else {
      sb.append(this.dong);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("jibun:");
    if (this.jibun == null) {
      sb.append("null");
    } else {
      sb.append(this.jibun);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("roadAddr:");
    if (this.roadAddr == null) {
      sb.append("null");
    } else {
      sb.append(this.roadAddr);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("danjiName:");
    if (this.danjiName == null) {
      sb.append("null");
    } else {
      sb.append(this.danjiName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("sigongsa:");
    if (this.sigongsa == null) {
      sb.append("null");
    } else {
      sb.append(this.sigongsa);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("iyear:");
    if (this.iyear == null) {
      sb.append("null");
    } else {
      sb.append(this.iyear);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("imonth:");
    if (this.imonth == null) {
      sb.append("null");
    } else {
      sb.append(this.imonth);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("cyear:");
    if (this.cyear == null) {
      sb.append("null");
    } else {
      sb.append(this.cyear);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("cmonth:");
    if (this.cmonth == null) {
      sb.append("null");
    } else {
      sb.append(this.cmonth);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("warmCd:");
    if (this.warmCd == null) {
      sb.append("null");
    } else {
      sb.append(this.warmCd);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("fuelCd:");
    if (this.fuelCd == null) {
      sb.append("null");
    } else {
      sb.append(this.fuelCd);
    }
    first = false;
    if (!first) sb.append(", ");
    // prevStatus prints its stored value; an unset one still shows whatever was last assigned.
    sb.append("prevStatus:");
    sb.append(this.prevStatus);
    first = false;
    if (!first) sb.append(", ");
    sb.append("maGID:");
    if (this.maGID == null) {
      sb.append("null");
    } else {
      sb.append(this.maGID);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("gid:");
    if (this.gid == null) {
      sb.append("null");
    } else {
      sb.append(this.gid);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("memGID:");
    if (this.memGID == null) {
      sb.append("null");
    } else {
      sb.append(this.memGID);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("cd:");
    if (this.cd == null) {
      sb.append("null");
    } else {
      sb.append(this.cd);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("cateCD:");
    if (this.cateCD == null) {
      sb.append("null");
    } else {
      sb.append(this.cateCD);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("statusDescription:");
    if (this.statusDescription == null) {
      sb.append("null");
    } else {
      sb.append(this.statusDescription);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("regDT:");
    if (this.regDT == null) {
      sb.append("null");
    } else {
      sb.append(this.regDT);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("uptDT:");
    if (this.uptDT == null) {
      sb.append("null");
    } else {
      sb.append(this.uptDT);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ltBin:");
    if (this.ltBin == null) {
      sb.append("null");
    } else {
      sb.append(this.ltBin);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ltImg:");
    if (this.ltImg == null) {
      sb.append("null");
    } else {
      sb.append(this.ltImg);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ltThumb1:");
    if (this.ltThumb1 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb1);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ltThumb2:");
    if (this.ltThumb2 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb2);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ltThumb3:");
    if (this.ltThumb3 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb3);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ltThumb4:");
    if (this.ltThumb4 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb4);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ltThumb5:");
    if (this.ltThumb5 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb5);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ltThumb6:");
    if (this.ltThumb6 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb6);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ltThumb7:");
    if (this.ltThumb7 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb7);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ltThumb8:");
    if (this.ltThumb8 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb8);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ltThumb9:");
    if (this.ltThumb9 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb9);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ltThumb10:");
    if (this.ltThumb10 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb10);
    }
    first = false;
    // Closes the parenthesis after the last field; no separator follows ltThumb10.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty because no field is required. The standard read and write both call it, so a check added
   * here would run on every standard round trip; the tuple scheme does not call it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization hook: instead of default field serialization, the whole bean is encoded
   * with TCompactProtocol over the object stream. The bytes after the stream's own framing are a
   * compact Thrift encoding of this struct.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Thrift failures are wrapped, so ObjectOutputStream callers see an ordinary IOException
      // with the Thrift exception as its cause.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // Reads the compact encoding written by writeObject. TCompactProtocol uses the standard
      // scheme, so fields are matched by id, and any field absent from the stream keeps its Java
      // default of 0 or null.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Builds a new standard-scheme serializer on each call. read and write call getScheme every
   * time, so no serializer state carries over between calls.
   */
  private static class ThriftDanjiDBeanStandardSchemeFactory implements SchemeFactory {
    public ThriftDanjiDBeanStandardScheme getScheme() {
      return new ThriftDanjiDBeanStandardScheme();
    }
  }

  /**
   * Field-tagged serializer: every written value is preceded by its id and type, and the reader
   * matches on both. Fields can therefore arrive in any order, and unknown ones can be passed
   * over.
   */
  private static class ThriftDanjiDBeanStandardScheme extends StandardScheme<ThriftDanjiDBean> {

    /**
     * Loops over field headers until STOP, assigning matching fields directly into struct and
     * setting their presence. A field seen twice keeps the later value, because each occurrence
     * overwrites the last. Fields never seen are left untouched.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, ThriftDanjiDBean struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Consumes the struct opening; the struct name is not checked.
      iprot.readStructBegin();
      while (true)
      {
        // Each header supplies the field's id and wire type; the value itself has not been read
        // yet.
        schemeField = iprot.readFieldBegin();
        // A STOP header ends the struct. Apart from exceptions thrown by the protocol, the loop
        // has no other exit.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on id. Cases 1 to 40 cover the known fields, and the default skips anything
        // else, so input carrying other ids still reads, with those values discarded.
        switch (schemeField.id) {
          case 1: // DANJI_NO
            // The id alone is not enough: the value is read only if its wire type is I32. Any
            // other type is skipped, leaving danjiNo and its flag unchanged.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.danjiNo = iprot.readI32();
              struct.setDanjiNoIsSet(true);
            } else { 
              // TProtocolUtil.skip consumes a whole value of the given type, nested contents
              // included, so the next readFieldBegin starts at the right place.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SIDO_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.sidoNo = iprot.readI32();
              struct.setSidoNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SIDO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.sido = iprot.readString();
              // setSidoIsSet(true) does nothing; presence comes from the string just assigned.
              struct.setSidoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // GUGUN_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.gugunNo = iprot.readI32();
              struct.setGugunNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // GUGUN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.gugun = iprot.readString();
              struct.setGugunIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DONG_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.dongNo = iprot.readI32();
              struct.setDongNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DONG
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.dong = iprot.readString();
              struct.setDongIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // JIBUN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.jibun = iprot.readString();
              struct.setJibunIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ROAD_ADDR
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.roadAddr = iprot.readString();
              struct.setRoadAddrIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // DANJI_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.danjiName = iprot.readString();
              struct.setDanjiNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // SIGONGSA
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.sigongsa = iprot.readString();
              struct.setSigongsaIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // IYEAR
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.iyear = iprot.readString();
              struct.setIyearIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // IMONTH
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.imonth = iprot.readString();
              struct.setImonthIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // CYEAR
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.cyear = iprot.readString();
              struct.setCyearIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // CMONTH
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.cmonth = iprot.readString();
              struct.setCmonthIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // WARM_CD
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.warmCd = iprot.readString();
              struct.setWarmCdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // FUEL_CD
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.fuelCd = iprot.readString();
              struct.setFuelCdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // PREV_STATUS
            // prevStatus read path: an I32 sets the value and bit 4, and any other type is
            // skipped.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.prevStatus = iprot.readI32();
              struct.setPrevStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // MA_GID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.maGID = iprot.readString();
              struct.setMaGIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // GID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.gid = iprot.readString();
              struct.setGidIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // MEM_GID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.memGID = iprot.readString();
              struct.setMemGIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // CD
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.cd = iprot.readString();
              struct.setCdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // CATE_CD
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.cateCD = iprot.readString();
              struct.setCateCDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // type is assigned to the field directly, bypassing setType, so the flag is set
              // explicitly on the next line.
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // STATUS_DESCRIPTION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.statusDescription = iprot.readString();
              struct.setStatusDescriptionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // REG_DT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.regDT = iprot.readString();
              struct.setRegDTIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // UPT_DT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.uptDT = iprot.readString();
              struct.setUptDTIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // LT_BIN
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // Reads the list header, whose size sets how many strings the loop below reads.
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                // A new ArrayList replaces any previous ltBin, presized to the header count. A
                // negative count makes the ArrayList constructor throw IllegalArgumentException.
                struct.ltBin = new ArrayList<String>(_list0.size);
                String _elem1;
                // Reads exactly size strings. For example, a header count of 3 gives three
                // readString calls, added in wire order.
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = iprot.readString();
                  struct.ltBin.add(_elem1);
                }
                // Closes the list so the protocol is positioned for readFieldEnd.
                iprot.readListEnd();
              }
              // Has no effect for true, since ltBin is already non-null and therefore present.
              struct.setLtBinIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // LT_IMG
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list3 = iprot.readListBegin();
                struct.ltImg = new ArrayList<String>(_list3.size);
                String _elem4;
                for (int _i5 = 0; _i5 < _list3.size; ++_i5)
                {
                  _elem4 = iprot.readString();
                  struct.ltImg.add(_elem4);
                }
                iprot.readListEnd();
              }
              struct.setLtImgIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // LT_THUMB1
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list6 = iprot.readListBegin();
                struct.ltThumb1 = new ArrayList<String>(_list6.size);
                String _elem7;
                for (int _i8 = 0; _i8 < _list6.size; ++_i8)
                {
                  _elem7 = iprot.readString();
                  struct.ltThumb1.add(_elem7);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb1IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // LT_THUMB2
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list9 = iprot.readListBegin();
                struct.ltThumb2 = new ArrayList<String>(_list9.size);
                String _elem10;
                for (int _i11 = 0; _i11 < _list9.size; ++_i11)
                {
                  _elem10 = iprot.readString();
                  struct.ltThumb2.add(_elem10);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb2IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 33: // LT_THUMB3
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list12 = iprot.readListBegin();
                struct.ltThumb3 = new ArrayList<String>(_list12.size);
                String _elem13;
                for (int _i14 = 0; _i14 < _list12.size; ++_i14)
                {
                  _elem13 = iprot.readString();
                  struct.ltThumb3.add(_elem13);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb3IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 34: // LT_THUMB4
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list15 = iprot.readListBegin();
                struct.ltThumb4 = new ArrayList<String>(_list15.size);
                String _elem16;
                for (int _i17 = 0; _i17 < _list15.size; ++_i17)
                {
                  _elem16 = iprot.readString();
                  struct.ltThumb4.add(_elem16);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb4IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 35: // LT_THUMB5
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list18 = iprot.readListBegin();
                struct.ltThumb5 = new ArrayList<String>(_list18.size);
                String _elem19;
                for (int _i20 = 0; _i20 < _list18.size; ++_i20)
                {
                  _elem19 = iprot.readString();
                  struct.ltThumb5.add(_elem19);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb5IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 36: // LT_THUMB6
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list21 = iprot.readListBegin();
                struct.ltThumb6 = new ArrayList<String>(_list21.size);
                String _elem22;
                for (int _i23 = 0; _i23 < _list21.size; ++_i23)
                {
                  _elem22 = iprot.readString();
                  struct.ltThumb6.add(_elem22);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb6IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 37: // LT_THUMB7
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list24 = iprot.readListBegin();
                struct.ltThumb7 = new ArrayList<String>(_list24.size);
                String _elem25;
                for (int _i26 = 0; _i26 < _list24.size; ++_i26)
                {
                  _elem25 = iprot.readString();
                  struct.ltThumb7.add(_elem25);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb7IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 38: // LT_THUMB8
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list27 = iprot.readListBegin();
                struct.ltThumb8 = new ArrayList<String>(_list27.size);
                String _elem28;
                for (int _i29 = 0; _i29 < _list27.size; ++_i29)
                {
                  _elem28 = iprot.readString();
                  struct.ltThumb8.add(_elem28);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb8IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 39: // LT_THUMB9
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list30 = iprot.readListBegin();
                struct.ltThumb9 = new ArrayList<String>(_list30.size);
                String _elem31;
                for (int _i32 = 0; _i32 < _list30.size; ++_i32)
                {
                  _elem31 = iprot.readString();
                  struct.ltThumb9.add(_elem31);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb9IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 40: // LT_THUMB10
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list33 = iprot.readListBegin();
                struct.ltThumb10 = new ArrayList<String>(_list33.size);
                String _elem34;
                for (int _i35 = 0; _i35 < _list33.size; ++_i35)
                {
                  _elem34 = iprot.readString();
                  struct.ltThumb10.add(_elem34);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb10IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1 to 40 land here and are skipped according to their wire type.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, known or skipped, is closed before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is read. validate's body is empty, so any combination of
      // present fields is accepted.
      struct.validate();
    }

    /**
     * Writes the struct header, then each field in id order, then STOP. Ints are written
     * unconditionally; strings and lists are written only when non-null.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, ThriftDanjiDBean struct) throws org.apache.thrift.TException {
      // Validation runs before any bytes are written, so a throwing check would leave the output
      // untouched; its body is empty.
      struct.validate();

      // Opens the struct with STRUCT_DESC.
      oprot.writeStructBegin(STRUCT_DESC);
      // danjiNo is written without checking isSetDanjiNo. For example, a fresh bean still emits
      // field 1 with value 0, and a reader then marks danjiNo as set.
      oprot.writeFieldBegin(DANJI_NO_FIELD_DESC);
      oprot.writeI32(struct.danjiNo);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SIDO_NO_FIELD_DESC);
      oprot.writeI32(struct.sidoNo);
      oprot.writeFieldEnd();
      // Null strings are left out entirely, so the reader leaves the field unset. An empty string
      // is written and reads back as present.
      if (struct.sido != null) {
        oprot.writeFieldBegin(SIDO_FIELD_DESC);
        oprot.writeString(struct.sido);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(GUGUN_NO_FIELD_DESC);
      oprot.writeI32(struct.gugunNo);
      oprot.writeFieldEnd();
      if (struct.gugun != null) {
        oprot.writeFieldBegin(GUGUN_FIELD_DESC);
        oprot.writeString(struct.gugun);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(DONG_NO_FIELD_DESC);
      oprot.writeI32(struct.dongNo);
      oprot.writeFieldEnd();
      if (struct.dong != null) {
        oprot.writeFieldBegin(DONG_FIELD_DESC);
        oprot.writeString(struct.dong);
        oprot.writeFieldEnd();
      }
      if (struct.jibun != null) {
        oprot.writeFieldBegin(JIBUN_FIELD_DESC);
        oprot.writeString(struct.jibun);
        oprot.writeFieldEnd();
      }
      if (struct.roadAddr != null) {
        oprot.writeFieldBegin(ROAD_ADDR_FIELD_DESC);
        oprot.writeString(struct.roadAddr);
        oprot.writeFieldEnd();
      }
      if (struct.danjiName != null) {
        oprot.writeFieldBegin(DANJI_NAME_FIELD_DESC);
        oprot.writeString(struct.danjiName);
        oprot.writeFieldEnd();
      }
      if (struct.sigongsa != null) {
        oprot.writeFieldBegin(SIGONGSA_FIELD_DESC);
        oprot.writeString(struct.sigongsa);
        oprot.writeFieldEnd();
      }
      if (struct.iyear != null) {
        oprot.writeFieldBegin(IYEAR_FIELD_DESC);
        oprot.writeString(struct.iyear);
        oprot.writeFieldEnd();
      }
      if (struct.imonth != null) {
        oprot.writeFieldBegin(IMONTH_FIELD_DESC);
        oprot.writeString(struct.imonth);
        oprot.writeFieldEnd();
      }
      if (struct.cyear != null) {
        oprot.writeFieldBegin(CYEAR_FIELD_DESC);
        oprot.writeString(struct.cyear);
        oprot.writeFieldEnd();
      }
      if (struct.cmonth != null) {
        oprot.writeFieldBegin(CMONTH_FIELD_DESC);
        oprot.writeString(struct.cmonth);
        oprot.writeFieldEnd();
      }
      if (struct.warmCd != null) {
        oprot.writeFieldBegin(WARM_CD_FIELD_DESC);
        oprot.writeString(struct.warmCd);
        oprot.writeFieldEnd();
      }
      if (struct.fuelCd != null) {
        oprot.writeFieldBegin(FUEL_CD_FIELD_DESC);
        oprot.writeString(struct.fuelCd);
        oprot.writeFieldEnd();
      }
      // prevStatus, like the other ints, is written even when its flag is off.
      oprot.writeFieldBegin(PREV_STATUS_FIELD_DESC);
      oprot.writeI32(struct.prevStatus);
      oprot.writeFieldEnd();
      if (struct.maGID != null) {
        oprot.writeFieldBegin(MA_GID_FIELD_DESC);
        oprot.writeString(struct.maGID);
        oprot.writeFieldEnd();
      }
      if (struct.gid != null) {
        oprot.writeFieldBegin(GID_FIELD_DESC);
        oprot.writeString(struct.gid);
        oprot.writeFieldEnd();
      }
      if (struct.memGID != null) {
        oprot.writeFieldBegin(MEM_GID_FIELD_DESC);
        oprot.writeString(struct.memGID);
        oprot.writeFieldEnd();
      }
      if (struct.cd != null) {
        oprot.writeFieldBegin(CD_FIELD_DESC);
        oprot.writeString(struct.cd);
        oprot.writeFieldEnd();
      }
      if (struct.cateCD != null) {
        oprot.writeFieldBegin(CATE_CD_FIELD_DESC);
        oprot.writeString(struct.cateCD);
        oprot.writeFieldEnd();
      }
      // type and status are emitted unconditionally, like the other ints.
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      if (struct.statusDescription != null) {
        oprot.writeFieldBegin(STATUS_DESCRIPTION_FIELD_DESC);
        oprot.writeString(struct.statusDescription);
        oprot.writeFieldEnd();
      }
      if (struct.regDT != null) {
        oprot.writeFieldBegin(REG_DT_FIELD_DESC);
        oprot.writeString(struct.regDT);
        oprot.writeFieldEnd();
      }
      if (struct.uptDT != null) {
        oprot.writeFieldBegin(UPT_DT_FIELD_DESC);
        oprot.writeString(struct.uptDT);
        oprot.writeFieldEnd();
      }
      // A null list is omitted; an empty one is written with size 0.
      if (struct.ltBin != null) {
        oprot.writeFieldBegin(LT_BIN_FIELD_DESC);
        {
          // The header states STRING elements and the current size. The loop below then writes
          // that many strings, so the list must not change size during the write.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.ltBin.size()));
          for (String _iter36 : struct.ltBin)
          {
            oprot.writeString(_iter36);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ltImg != null) {
        oprot.writeFieldBegin(LT_IMG_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.ltImg.size()));
          for (String _iter37 : struct.ltImg)
          {
            oprot.writeString(_iter37);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ltThumb1 != null) {
        oprot.writeFieldBegin(LT_THUMB1_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.ltThumb1.size()));
          for (String _iter38 : struct.ltThumb1)
          {
            oprot.writeString(_iter38);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ltThumb2 != null) {
        oprot.writeFieldBegin(LT_THUMB2_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.ltThumb2.size()));
          for (String _iter39 : struct.ltThumb2)
          {
            oprot.writeString(_iter39);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ltThumb3 != null) {
        oprot.writeFieldBegin(LT_THUMB3_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.ltThumb3.size()));
          for (String _iter40 : struct.ltThumb3)
          {
            oprot.writeString(_iter40);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ltThumb4 != null) {
        oprot.writeFieldBegin(LT_THUMB4_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.ltThumb4.size()));
          for (String _iter41 : struct.ltThumb4)
          {
            oprot.writeString(_iter41);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ltThumb5 != null) {
        oprot.writeFieldBegin(LT_THUMB5_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.ltThumb5.size()));
          for (String _iter42 : struct.ltThumb5)
          {
            oprot.writeString(_iter42);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ltThumb6 != null) {
        oprot.writeFieldBegin(LT_THUMB6_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.ltThumb6.size()));
          for (String _iter43 : struct.ltThumb6)
          {
            oprot.writeString(_iter43);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ltThumb7 != null) {
        oprot.writeFieldBegin(LT_THUMB7_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.ltThumb7.size()));
          for (String _iter44 : struct.ltThumb7)
          {
            oprot.writeString(_iter44);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ltThumb8 != null) {
        oprot.writeFieldBegin(LT_THUMB8_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.ltThumb8.size()));
          for (String _iter45 : struct.ltThumb8)
          {
            oprot.writeString(_iter45);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ltThumb9 != null) {
        oprot.writeFieldBegin(LT_THUMB9_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.ltThumb9.size()));
          for (String _iter46 : struct.ltThumb9)
          {
            oprot.writeString(_iter46);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ltThumb10 != null) {
        oprot.writeFieldBegin(LT_THUMB10_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.ltThumb10.size()));
          for (String _iter47 : struct.ltThumb10)
          {
            oprot.writeString(_iter47);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // STOP marks the end of the fields; the standard reader's loop exits on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Builds a new tuple serializer on each call.
   */
  private static class ThriftDanjiDBeanTupleSchemeFactory implements SchemeFactory {
    public ThriftDanjiDBeanTupleScheme getScheme() {
      return new ThriftDanjiDBeanTupleScheme();
    }
  }

  /**
   * Positional serializer: a 40-bit presence mask comes first, then the values of present fields
   * in id order, with no ids or types. Reader and writer must therefore agree on the exact field
   * list and order. Unlike the standard scheme, ints are written only when their isset bit is on.
   */
  private static class ThriftDanjiDBeanTupleScheme extends TupleScheme<ThriftDanjiDBean> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ThriftDanjiDBean struct) throws org.apache.thrift.TException {
      // The downcast throws ClassCastException for any protocol other than TTupleProtocol. read
      // and write reach this scheme only when the protocol reports TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i + 1: for example, bit 0 for danjiNo, bit 23 for type and bit
      // 39 for ltThumb10.
      BitSet optionals = new BitSet();
      // Int presence comes from the bit field, not from the value, so an unset danjiNo holding 5
      // is not sent.
      if (struct.isSetDanjiNo()) {
        optionals.set(0);
      }
      if (struct.isSetSidoNo()) {
        optionals.set(1);
      }
      if (struct.isSetSido()) {
        optionals.set(2);
      }
      if (struct.isSetGugunNo()) {
        optionals.set(3);
      }
      if (struct.isSetGugun()) {
        optionals.set(4);
      }
      if (struct.isSetDongNo()) {
        optionals.set(5);
      }
      if (struct.isSetDong()) {
        optionals.set(6);
      }
      if (struct.isSetJibun()) {
        optionals.set(7);
      }
      if (struct.isSetRoadAddr()) {
        optionals.set(8);
      }
      if (struct.isSetDanjiName()) {
        optionals.set(9);
      }
      if (struct.isSetSigongsa()) {
        optionals.set(10);
      }
      if (struct.isSetIyear()) {
        optionals.set(11);
      }
      if (struct.isSetImonth()) {
        optionals.set(12);
      }
      if (struct.isSetCyear()) {
        optionals.set(13);
      }
      if (struct.isSetCmonth()) {
        optionals.set(14);
      }
      if (struct.isSetWarmCd()) {
        optionals.set(15);
      }
      if (struct.isSetFuelCd()) {
        optionals.set(16);
      }
      if (struct.isSetPrevStatus()) {
        optionals.set(17);
      }
      if (struct.isSetMaGID()) {
        optionals.set(18);
      }
      if (struct.isSetGid()) {
        optionals.set(19);
      }
      if (struct.isSetMemGID()) {
        optionals.set(20);
      }
      if (struct.isSetCd()) {
        optionals.set(21);
      }
      if (struct.isSetCateCD()) {
        optionals.set(22);
      }
      if (struct.isSetType()) {
        optionals.set(23);
      }
      if (struct.isSetStatus()) {
        optionals.set(24);
      }
      if (struct.isSetStatusDescription()) {
        optionals.set(25);
      }
      if (struct.isSetRegDT()) {
        optionals.set(26);
      }
      if (struct.isSetUptDT()) {
        optionals.set(27);
      }
      if (struct.isSetLtBin()) {
        optionals.set(28);
      }
      if (struct.isSetLtImg()) {
        optionals.set(29);
      }
      if (struct.isSetLtThumb1()) {
        optionals.set(30);
      }
      if (struct.isSetLtThumb2()) {
        optionals.set(31);
      }
      if (struct.isSetLtThumb3()) {
        optionals.set(32);
      }
      if (struct.isSetLtThumb4()) {
        optionals.set(33);
      }
      if (struct.isSetLtThumb5()) {
        optionals.set(34);
      }
      if (struct.isSetLtThumb6()) {
        optionals.set(35);
      }
      if (struct.isSetLtThumb7()) {
        optionals.set(36);
      }
      if (struct.isSetLtThumb8()) {
        optionals.set(37);
      }
      if (struct.isSetLtThumb9()) {
        optionals.set(38);
      }
      if (struct.isSetLtThumb10()) {
        optionals.set(39);
      }
      // Writes the mask as 40 bits, which pack into five bytes. Example: a bean with only danjiNo
      // and sido present has bits 0 and 2 on, and the mask is followed by one i32 and one string.
      oprot.writeBitSet(optionals, 40);
      // Values follow in the same order as the mask bits, guarded by the same isSet checks, so
      // each set bit is matched by exactly one value.
      if (struct.isSetDanjiNo()) {
        oprot.writeI32(struct.danjiNo);
      }
      if (struct.isSetSidoNo()) {
        oprot.writeI32(struct.sidoNo);
      }
      if (struct.isSetSido()) {
        oprot.writeString(struct.sido);
      }
      if (struct.isSetGugunNo()) {
        oprot.writeI32(struct.gugunNo);
      }
      if (struct.isSetGugun()) {
        oprot.writeString(struct.gugun);
      }
      if (struct.isSetDongNo()) {
        oprot.writeI32(struct.dongNo);
      }
      if (struct.isSetDong()) {
        oprot.writeString(struct.dong);
      }
      if (struct.isSetJibun()) {
        oprot.writeString(struct.jibun);
      }
      if (struct.isSetRoadAddr()) {
        oprot.writeString(struct.roadAddr);
      }
      if (struct.isSetDanjiName()) {
        oprot.writeString(struct.danjiName);
      }
      if (struct.isSetSigongsa()) {
        oprot.writeString(struct.sigongsa);
      }
      if (struct.isSetIyear()) {
        oprot.writeString(struct.iyear);
      }
      if (struct.isSetImonth()) {
        oprot.writeString(struct.imonth);
      }
      if (struct.isSetCyear()) {
        oprot.writeString(struct.cyear);
      }
      if (struct.isSetCmonth()) {
        oprot.writeString(struct.cmonth);
      }
      if (struct.isSetWarmCd()) {
        oprot.writeString(struct.warmCd);
      }
      if (struct.isSetFuelCd()) {
        oprot.writeString(struct.fuelCd);
      }
      // The prevStatus value goes out only if mask bit 17 was set above.
      if (struct.isSetPrevStatus()) {
        oprot.writeI32(struct.prevStatus);
      }
      if (struct.isSetMaGID()) {
        oprot.writeString(struct.maGID);
      }
      if (struct.isSetGid()) {
        oprot.writeString(struct.gid);
      }
      if (struct.isSetMemGID()) {
        oprot.writeString(struct.memGID);
      }
      if (struct.isSetCd()) {
        oprot.writeString(struct.cd);
      }
      if (struct.isSetCateCD()) {
        oprot.writeString(struct.cateCD);
      }
      // The type and status values follow in the positions of mask bits 23 and 24.
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetStatusDescription()) {
        oprot.writeString(struct.statusDescription);
      }
      if (struct.isSetRegDT()) {
        oprot.writeString(struct.regDT);
      }
      if (struct.isSetUptDT()) {
        oprot.writeString(struct.uptDT);
      }
      // Lists are written as an i32 count followed by that many strings, with no element-type
      // byte.
      if (struct.isSetLtBin()) {
        {
          // An empty list writes 0 and no elements. Its bit is still set, so it reads back as an
          // empty list, not null.
          oprot.writeI32(struct.ltBin.size());
          for (String _iter48 : struct.ltBin)
          {
            oprot.writeString(_iter48);
          }
        }
      }
      if (struct.isSetLtImg()) {
        {
          oprot.writeI32(struct.ltImg.size());
          for (String _iter49 : struct.ltImg)
          {
            oprot.writeString(_iter49);
          }
        }
      }
      if (struct.isSetLtThumb1()) {
        {
          oprot.writeI32(struct.ltThumb1.size());
          for (String _iter50 : struct.ltThumb1)
          {
            oprot.writeString(_iter50);
          }
        }
      }
      if (struct.isSetLtThumb2()) {
        {
          oprot.writeI32(struct.ltThumb2.size());
          for (String _iter51 : struct.ltThumb2)
          {
            oprot.writeString(_iter51);
          }
        }
      }
      if (struct.isSetLtThumb3()) {
        {
          oprot.writeI32(struct.ltThumb3.size());
          for (String _iter52 : struct.ltThumb3)
          {
            oprot.writeString(_iter52);
          }
        }
      }
      if (struct.isSetLtThumb4()) {
        {
          oprot.writeI32(struct.ltThumb4.size());
          for (String _iter53 : struct.ltThumb4)
          {
            oprot.writeString(_iter53);
          }
        }
      }
      if (struct.isSetLtThumb5()) {
        {
          oprot.writeI32(struct.ltThumb5.size());
          for (String _iter54 : struct.ltThumb5)
          {
            oprot.writeString(_iter54);
          }
        }
      }
      if (struct.isSetLtThumb6()) {
        {
          oprot.writeI32(struct.ltThumb6.size());
          for (String _iter55 : struct.ltThumb6)
          {
            oprot.writeString(_iter55);
          }
        }
      }
      if (struct.isSetLtThumb7()) {
        {
          oprot.writeI32(struct.ltThumb7.size());
          for (String _iter56 : struct.ltThumb7)
          {
            oprot.writeString(_iter56);
          }
        }
      }
      if (struct.isSetLtThumb8()) {
        {
          oprot.writeI32(struct.ltThumb8.size());
          for (String _iter57 : struct.ltThumb8)
          {
            oprot.writeString(_iter57);
          }
        }
      }
      if (struct.isSetLtThumb9()) {
        {
          oprot.writeI32(struct.ltThumb9.size());
          for (String _iter58 : struct.ltThumb9)
          {
            oprot.writeString(_iter58);
          }
        }
      }
      if (struct.isSetLtThumb10()) {
        {
          oprot.writeI32(struct.ltThumb10.size());
          for (String _iter59 : struct.ltThumb10)
          {
            oprot.writeString(_iter59);
          }
        }
      }
    }

    /**
     * Reads the 40-bit mask and then, for each set bit in order, the matching value. Fields whose
     * bit is off are left untouched, and validate is not called.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ThriftDanjiDBean struct) throws org.apache.thrift.TException {
      // Same downcast requirement as in write.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must use the same width of 40 as write, so the mask occupies the same bytes.
      BitSet incoming = iprot.readBitSet(40);
      // If bit 0 is on, read danjiNo and set bit 0 of __isset_bitfield.
      if (incoming.get(0)) {
        struct.danjiNo = iprot.readI32();
        struct.setDanjiNoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.sidoNo = iprot.readI32();
        struct.setSidoNoIsSet(true);
      }
      if (incoming.get(2)) {
        struct.sido = iprot.readString();
        // Has no effect for true; the string just read decides presence.
        struct.setSidoIsSet(true);
      }
      if (incoming.get(3)) {
        struct.gugunNo = iprot.readI32();
        struct.setGugunNoIsSet(true);
      }
      if (incoming.get(4)) {
        struct.gugun = iprot.readString();
        struct.setGugunIsSet(true);
      }
      if (incoming.get(5)) {
        struct.dongNo = iprot.readI32();
        struct.setDongNoIsSet(true);
      }
      if (incoming.get(6)) {
        struct.dong = iprot.readString();
        struct.setDongIsSet(true);
      }
      if (incoming.get(7)) {
        struct.jibun = iprot.readString();
        struct.setJibunIsSet(true);
      }
      if (incoming.get(8)) {
        struct.roadAddr = iprot.readString();
        struct.setRoadAddrIsSet(true);
      }
      if (incoming.get(9)) {
        struct.danjiName = iprot.readString();
        struct.setDanjiNameIsSet(true);
      }
      if (incoming.get(10)) {
        struct.sigongsa = iprot.readString();
        struct.setSigongsaIsSet(true);
      }
      if (incoming.get(11)) {
        struct.iyear = iprot.readString();
        struct.setIyearIsSet(true);
      }
      if (incoming.get(12)) {
        struct.imonth = iprot.readString();
        struct.setImonthIsSet(true);
      }
      if (incoming.get(13)) {
        struct.cyear = iprot.readString();
        struct.setCyearIsSet(true);
      }
      if (incoming.get(14)) {
        struct.cmonth = iprot.readString();
        struct.setCmonthIsSet(true);
      }
      if (incoming.get(15)) {
        struct.warmCd = iprot.readString();
        struct.setWarmCdIsSet(true);
      }
      if (incoming.get(16)) {
        struct.fuelCd = iprot.readString();
        struct.setFuelCdIsSet(true);
      }
      if (incoming.get(17)) {
        // Reads prevStatus and turns on its isset bit 4.
        struct.prevStatus = iprot.readI32();
        struct.setPrevStatusIsSet(true);
      }
      if (incoming.get(18)) {
        struct.maGID = iprot.readString();
        struct.setMaGIDIsSet(true);
      }
      if (incoming.get(19)) {
        struct.gid = iprot.readString();
        struct.setGidIsSet(true);
      }
      if (incoming.get(20)) {
        struct.memGID = iprot.readString();
        struct.setMemGIDIsSet(true);
      }
      if (incoming.get(21)) {
        struct.cd = iprot.readString();
        struct.setCdIsSet(true);
      }
      if (incoming.get(22)) {
        struct.cateCD = iprot.readString();
        struct.setCateCDIsSet(true);
      }
      // Bit 23 is type.
      if (incoming.get(23)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(24)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(25)) {
        struct.statusDescription = iprot.readString();
        struct.setStatusDescriptionIsSet(true);
      }
      if (incoming.get(26)) {
        struct.regDT = iprot.readString();
        struct.setRegDTIsSet(true);
      }
      if (incoming.get(27)) {
        struct.uptDT = iprot.readString();
        struct.setUptDTIsSet(true);
      }
      // Bit 28 is ltBin, whose field id is 29.
      if (incoming.get(28)) {
        {
          // The tuple encoding has no list header, so a TList is built locally from the i32 count
          // and the STRING element type.
          org.apache.thrift.protocol.TList _list60 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          // Replaces any previous list. A negative count makes the ArrayList constructor throw
          // IllegalArgumentException.
          struct.ltBin = new ArrayList<String>(_list60.size);
          String _elem61;
          for (int _i62 = 0; _i62 < _list60.size; ++_i62)
          {
            _elem61 = iprot.readString();
            struct.ltBin.add(_elem61);
          }
        }
        // Has no effect, since the new list already makes ltBin present.
        struct.setLtBinIsSet(true);
      }
      if (incoming.get(29)) {
        {
          org.apache.thrift.protocol.TList _list63 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltImg = new ArrayList<String>(_list63.size);
          String _elem64;
          for (int _i65 = 0; _i65 < _list63.size; ++_i65)
          {
            _elem64 = iprot.readString();
            struct.ltImg.add(_elem64);
          }
        }
        struct.setLtImgIsSet(true);
      }
      if (incoming.get(30)) {
        {
          org.apache.thrift.protocol.TList _list66 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb1 = new ArrayList<String>(_list66.size);
          String _elem67;
          for (int _i68 = 0; _i68 < _list66.size; ++_i68)
          {
            _elem67 = iprot.readString();
            struct.ltThumb1.add(_elem67);
          }
        }
        struct.setLtThumb1IsSet(true);
      }
      if (incoming.get(31)) {
        {
          org.apache.thrift.protocol.TList _list69 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb2 = new ArrayList<String>(_list69.size);
          String _elem70;
          for (int _i71 = 0; _i71 < _list69.size; ++_i71)
          {
            _elem70 = iprot.readString();
            struct.ltThumb2.add(_elem70);
          }
        }
        struct.setLtThumb2IsSet(true);
      }
      if (incoming.get(32)) {
        {
          org.apache.thrift.protocol.TList _list72 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb3 = new ArrayList<String>(_list72.size);
          String _elem73;
          for (int _i74 = 0; _i74 < _list72.size; ++_i74)
          {
            _elem73 = iprot.readString();
            struct.ltThumb3.add(_elem73);
          }
        }
        struct.setLtThumb3IsSet(true);
      }
      if (incoming.get(33)) {
        {
          org.apache.thrift.protocol.TList _list75 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb4 = new ArrayList<String>(_list75.size);
          String _elem76;
          for (int _i77 = 0; _i77 < _list75.size; ++_i77)
          {
            _elem76 = iprot.readString();
            struct.ltThumb4.add(_elem76);
          }
        }
        struct.setLtThumb4IsSet(true);
      }
      if (incoming.get(34)) {
        {
          org.apache.thrift.protocol.TList _list78 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb5 = new ArrayList<String>(_list78.size);
          String _elem79;
          for (int _i80 = 0; _i80 < _list78.size; ++_i80)
          {
            _elem79 = iprot.readString();
            struct.ltThumb5.add(_elem79);
          }
        }
        struct.setLtThumb5IsSet(true);
      }
      if (incoming.get(35)) {
        {
          org.apache.thrift.protocol.TList _list81 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb6 = new ArrayList<String>(_list81.size);
          String _elem82;
          for (int _i83 = 0; _i83 < _list81.size; ++_i83)
          {
            _elem82 = iprot.readString();
            struct.ltThumb6.add(_elem82);
          }
        }
        struct.setLtThumb6IsSet(true);
      }
      if (incoming.get(36)) {
        {
          org.apache.thrift.protocol.TList _list84 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb7 = new ArrayList<String>(_list84.size);
          String _elem85;
          for (int _i86 = 0; _i86 < _list84.size; ++_i86)
          {
            _elem85 = iprot.readString();
            struct.ltThumb7.add(_elem85);
          }
        }
        struct.setLtThumb7IsSet(true);
      }
      if (incoming.get(37)) {
        {
          org.apache.thrift.protocol.TList _list87 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb8 = new ArrayList<String>(_list87.size);
          String _elem88;
          for (int _i89 = 0; _i89 < _list87.size; ++_i89)
          {
            _elem88 = iprot.readString();
            struct.ltThumb8.add(_elem88);
          }
        }
        struct.setLtThumb8IsSet(true);
      }
      if (incoming.get(38)) {
        {
          org.apache.thrift.protocol.TList _list90 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb9 = new ArrayList<String>(_list90.size);
          String _elem91;
          for (int _i92 = 0; _i92 < _list90.size; ++_i92)
          {
            _elem91 = iprot.readString();
            struct.ltThumb9.add(_elem91);
          }
        }
        struct.setLtThumb9IsSet(true);
      }
      // Bit 39, the last one, is ltThumb10 (field id 40). Any added field needs the mask widened
      // in both readBitSet and writeBitSet.
      if (incoming.get(39)) {
        {
          org.apache.thrift.protocol.TList _list93 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb10 = new ArrayList<String>(_list93.size);
          String _elem94;
          for (int _i95 = 0; _i95 < _list93.size; ++_i95)
          {
            _elem94 = iprot.readString();
            struct.ltThumb10.add(_elem94);
          }
        }
        // The read ends after this block; the tuple layout has no struct terminator.
        struct.setLtThumb10IsSet(true);
      }
    }
  }

}
