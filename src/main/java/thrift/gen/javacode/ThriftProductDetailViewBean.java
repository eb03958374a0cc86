/*
 * Holds a record of 32 numbered fields (strings, two ints, two doubles, and lists of strings or
 * ThriftInfoPairBean) and moves it to and from Apache Thrift protocols. read and write look up a
 * factory by the protocol's scheme class, and the factory hands the bean to either a field-tagged
 * reader and writer or a compact tuple reader and writer. String and list fields count as set when
 * non-null, while the four primitive fields atclNo, lati, longi and realAtclNo keep their set
 * state as bits in one shared byte. Copying, clearing, reflective access through _Fields,
 * equality, hashing, ordering and the text form all visit the fields in the same id order. Java
 * serialization goes through the same Thrift write and read over a compact protocol.
 */
package thrift.gen.javacode;

import android.util.Log;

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
 * 매물 상세보기 정보
 */
public class ThriftProductDetailViewBean implements org.apache.thrift.TBase<ThriftProductDetailViewBean, ThriftProductDetailViewBean._Fields>, java.io.Serializable, Cloneable, Comparable<ThriftProductDetailViewBean> {
  /**
   * Struct descriptor passed to writeStructBegin by the field-tagged writer; the tuple writer
   * never uses it, because tuple output carries no struct or field headers.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ThriftProductDetailViewBean");
  /**
   * Each descriptor pairs a wire name, a Thrift type and a field id. The field-tagged reader
   * switches on the id and then checks the type, so the id and type here must match the case in
   * the reader and the constant in _Fields. For example, gid travels as id 1 with type STRING.
   */
  private static final org.apache.thrift.protocol.TField GID_FIELD_DESC = new org.apache.thrift.protocol.TField("gid", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField ATCL_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("atclNo", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField ATCL_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("atclType", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField CATE_CD_FIELD_DESC = new org.apache.thrift.protocol.TField("cateCd", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField TRADE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("tradeType", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField COMMON_TAG_YN_FIELD_DESC = new org.apache.thrift.protocol.TField("commonTagYN", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField ALL_RENT_TAG_YN_FIELD_DESC = new org.apache.thrift.protocol.TField("allRentTagYN", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField COST_TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("costTitle", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final org.apache.thrift.protocol.TField COST_STR_FIELD_DESC = new org.apache.thrift.protocol.TField("costStr", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField FEATURE_FIELD_DESC = new org.apache.thrift.protocol.TField("feature", org.apache.thrift.protocol.TType.STRING, (short)10);
  private static final org.apache.thrift.protocol.TField ARTICLE_ADDR_FIELD_DESC = new org.apache.thrift.protocol.TField("articleAddr", org.apache.thrift.protocol.TType.STRING, (short)11);
  private static final org.apache.thrift.protocol.TField SPACE_TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("spaceTitle", org.apache.thrift.protocol.TType.STRING, (short)12);
  private static final org.apache.thrift.protocol.TField SPACE_STR_FIELD_DESC = new org.apache.thrift.protocol.TField("spaceStr", org.apache.thrift.protocol.TType.STRING, (short)13);
  /**
   * photoUrl travels as a LIST field. The element type (STRING) is not in this descriptor; it is
   * written separately when the list header is emitted.
   */
  private static final org.apache.thrift.protocol.TField PHOTO_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("photoUrl", org.apache.thrift.protocol.TType.LIST, (short)14);
  /**
   * infos is a list whose elements are ThriftInfoPairBean structs, each written by that struct's
   * own write method.
   */
  private static final org.apache.thrift.protocol.TField INFOS_FIELD_DESC = new org.apache.thrift.protocol.TField("infos", org.apache.thrift.protocol.TType.LIST, (short)15);
  private static final org.apache.thrift.protocol.TField REALTOR_RNAME_FIELD_DESC = new org.apache.thrift.protocol.TField("realtorRname", org.apache.thrift.protocol.TType.STRING, (short)16);
  private static final org.apache.thrift.protocol.TField REALTOR_CPHONE_FIELD_DESC = new org.apache.thrift.protocol.TField("realtorCphone", org.apache.thrift.protocol.TType.STRING, (short)17);
  private static final org.apache.thrift.protocol.TField REALTOR_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("realtorName", org.apache.thrift.protocol.TType.STRING, (short)18);
  /**
   * lati and longi are DOUBLE fields. Unlike the string fields, the field-tagged writer always
   * writes them, whether or not their set bit is on.
   */
  private static final org.apache.thrift.protocol.TField LATI_FIELD_DESC = new org.apache.thrift.protocol.TField("lati", org.apache.thrift.protocol.TType.DOUBLE, (short)19);
  private static final org.apache.thrift.protocol.TField LONGI_FIELD_DESC = new org.apache.thrift.protocol.TField("longi", org.apache.thrift.protocol.TType.DOUBLE, (short)20);
  private static final org.apache.thrift.protocol.TField FROAD_YN_FIELD_DESC = new org.apache.thrift.protocol.TField("froadYN", org.apache.thrift.protocol.TType.STRING, (short)21);
  private static final org.apache.thrift.protocol.TField MM_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("mmNo", org.apache.thrift.protocol.TType.STRING, (short)22);
  /**
   * realAtclNo is the second I32 field. Together with atclNo it is tracked by a bit in
   * __isset_bitfield rather than by null.
   */
  private static final org.apache.thrift.protocol.TField REAL_ATCL_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("realAtclNo", org.apache.thrift.protocol.TType.I32, (short)23);
  private static final org.apache.thrift.protocol.TField REALTOR_PIC1_FIELD_DESC = new org.apache.thrift.protocol.TField("realtorPic1", org.apache.thrift.protocol.TType.STRING, (short)24);
  private static final org.apache.thrift.protocol.TField REALTOR_PIC2_FIELD_DESC = new org.apache.thrift.protocol.TField("realtorPic2", org.apache.thrift.protocol.TType.STRING, (short)25);
  private static final org.apache.thrift.protocol.TField REALTOR_PIC3_FIELD_DESC = new org.apache.thrift.protocol.TField("realtorPic3", org.apache.thrift.protocol.TType.STRING, (short)26);
  private static final org.apache.thrift.protocol.TField REALTOR_RPHONE_FIELD_DESC = new org.apache.thrift.protocol.TField("realtorRphone", org.apache.thrift.protocol.TType.STRING, (short)27);
  private static final org.apache.thrift.protocol.TField MEM_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("memNo", org.apache.thrift.protocol.TType.STRING, (short)28);
  /**
   * custom, orgUrl and vrImg are list fields with ids 29 to 31; custom and vrImg hold
   * ThriftInfoPairBean structs and orgUrl holds strings.
   */
  private static final org.apache.thrift.protocol.TField CUSTOM_FIELD_DESC = new org.apache.thrift.protocol.TField("custom", org.apache.thrift.protocol.TType.LIST, (short)29);
  private static final org.apache.thrift.protocol.TField ORG_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("orgUrl", org.apache.thrift.protocol.TType.LIST, (short)30);
  private static final org.apache.thrift.protocol.TField VR_IMG_FIELD_DESC = new org.apache.thrift.protocol.TField("vrImg", org.apache.thrift.protocol.TType.LIST, (short)31);
  /**
   * Highest field id is 32. The tuple scheme's 32-bit presence mask has exactly one bit per field,
   * so any added field would need both a new bit and a wider mask on the reader and the writer.
   */
  private static final org.apache.thrift.protocol.TField REALTOR_HPHONE_FIELD_DESC = new org.apache.thrift.protocol.TField("realtorHphone", org.apache.thrift.protocol.TType.STRING, (short)32);

  /**
   * Maps a scheme class to the factory that builds its reader and writer. read and write index
   * this map with the protocol's getScheme() result, so a protocol reporting any other scheme
   * class makes get return null and the call fail with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Field-tagged encoding: every value is preceded by its id and type, so unknown or mistyped
    // fields can be skipped on read.
    schemes.put(StandardScheme.class, new ThriftProductDetailViewBeanStandardSchemeFactory());
    // Tuple encoding: a presence mask followed by bare values in fixed order, so reader and writer
    // must agree on the exact field list.
    schemes.put(TupleScheme.class, new ThriftProductDetailViewBeanTupleSchemeFactory());
  }

  /**
   * Reference fields use null to mean unset; isSetX tests for non-null and unsetX assigns null.
   */
  private String gid;
  /**
   * Primitive field: it can't be null, so whether it is set is kept in bit 0 of __isset_bitfield
   * and is independent of its numeric value.
   */
  private int atclNo;
  private String atclType;
  private String cateCd;
  private String tradeType;
  private String commonTagYN;
  private String allRentTagYN;
  private String costTitle;
  private String costStr;
  private String feature;
  private String articleAddr;
  private String spaceTitle;
  private String spaceStr;
  /**
   * Holds the list object given to the constructor or setPhotoUrl without copying it, so outside
   * changes to that list show up here.
   */
  private List<String> photoUrl;
  /**
   * Elements are ThriftInfoPairBean structs; the copy constructor builds a new element from each
   * one.
   */
  private List<ThriftInfoPairBean> infos;
  private String realtorRname;
  private String realtorCphone;
  private String realtorName;
  /**
   * lati and longi are primitive doubles whose set state lives in bits 1 and 2 of
   * __isset_bitfield; a cleared bit leaves the stored number untouched.
   */
  private double lati;
  private double longi;
  private String froadYN;
  private String mmNo;
  /**
   * Primitive int whose set state is bit 3 of __isset_bitfield.
   */
  private int realAtclNo;
  private String realtorPic1;
  private String realtorPic2;
  private String realtorPic3;
  private String realtorRphone;
  private String memNo;
  /**
   * custom and vrImg have the same element type as infos and the same null-means-unset rule.
   */
  private List<ThriftInfoPairBean> custom;
  private List<String> orgUrl;
  private List<ThriftInfoPairBean> vrImg;
  private String realtorHphone;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs the numeric field id used on the wire with the field's wire name; the
     * ids run 1 to 32 without gaps, in the same order as the descriptors above.
     */
    GID((short)1, "gid"),
    ATCL_NO((short)2, "atclNo"),
    ATCL_TYPE((short)3, "atclType"),
    CATE_CD((short)4, "cateCd"),
    TRADE_TYPE((short)5, "tradeType"),
    COMMON_TAG_YN((short)6, "commonTagYN"),
    ALL_RENT_TAG_YN((short)7, "allRentTagYN"),
    COST_TITLE((short)8, "costTitle"),
    COST_STR((short)9, "costStr"),
    FEATURE((short)10, "feature"),
    ARTICLE_ADDR((short)11, "articleAddr"),
    SPACE_TITLE((short)12, "spaceTitle"),
    SPACE_STR((short)13, "spaceStr"),
    PHOTO_URL((short)14, "photoUrl"),
    INFOS((short)15, "infos"),
    REALTOR_RNAME((short)16, "realtorRname"),
    REALTOR_CPHONE((short)17, "realtorCphone"),
    REALTOR_NAME((short)18, "realtorName"),
    LATI((short)19, "lati"),
    LONGI((short)20, "longi"),
    FROAD_YN((short)21, "froadYN"),
    MM_NO((short)22, "mmNo"),
    REAL_ATCL_NO((short)23, "realAtclNo"),
    REALTOR_PIC1((short)24, "realtorPic1"),
    REALTOR_PIC2((short)25, "realtorPic2"),
    REALTOR_PIC3((short)26, "realtorPic3"),
    REALTOR_RPHONE((short)27, "realtorRphone"),
    MEM_NO((short)28, "memNo"),
    CUSTOM((short)29, "custom"),
    ORG_URL((short)30, "orgUrl"),
    VR_IMG((short)31, "vrImg"),
    REALTOR_HPHONE((short)32, "realtorHphone");

    /**
     * Name-to-constant index built once when the enum class loads; findByName reads it and never
     * changes it.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Walks every constant and keys it by getFieldName(), so the lookup key is the wire name
      // such as "atclNo", not the Java constant name ATCL_NO.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A switch maps the id straight to its constant; the field-tagged reader switches on the id
      // separately, so this method serves fieldForId and callers outside the reader.
      switch(fieldId) {
        case 1: // GID
          return GID;
        case 2: // ATCL_NO
          return ATCL_NO;
        case 3: // ATCL_TYPE
          return ATCL_TYPE;
        case 4: // CATE_CD
          return CATE_CD;
        case 5: // TRADE_TYPE
          return TRADE_TYPE;
        case 6: // COMMON_TAG_YN
          return COMMON_TAG_YN;
        case 7: // ALL_RENT_TAG_YN
          return ALL_RENT_TAG_YN;
        case 8: // COST_TITLE
          return COST_TITLE;
        case 9: // COST_STR
          return COST_STR;
        case 10: // FEATURE
          return FEATURE;
        case 11: // ARTICLE_ADDR
          return ARTICLE_ADDR;
        case 12: // SPACE_TITLE
          return SPACE_TITLE;
        case 13: // SPACE_STR
          return SPACE_STR;
        case 14: // PHOTO_URL
          return PHOTO_URL;
        case 15: // INFOS
          return INFOS;
        case 16: // REALTOR_RNAME
          return REALTOR_RNAME;
        case 17: // REALTOR_CPHONE
          return REALTOR_CPHONE;
        case 18: // REALTOR_NAME
          return REALTOR_NAME;
        case 19: // LATI
          return LATI;
        case 20: // LONGI
          return LONGI;
        case 21: // FROAD_YN
          return FROAD_YN;
        case 22: // MM_NO
          return MM_NO;
        case 23: // REAL_ATCL_NO
          return REAL_ATCL_NO;
        case 24: // REALTOR_PIC1
          return REALTOR_PIC1;
        case 25: // REALTOR_PIC2
          return REALTOR_PIC2;
        case 26: // REALTOR_PIC3
          return REALTOR_PIC3;
        case 27: // REALTOR_RPHONE
          return REALTOR_RPHONE;
        case 28: // MEM_NO
          return MEM_NO;
        case 29: // CUSTOM
          return CUSTOM;
        case 30: // ORG_URL
          return ORG_URL;
        case 31: // VR_IMG
          return VR_IMG;
        case 32: // REALTOR_HPHONE
          return REALTOR_HPHONE;
        // Ids outside 1 to 32, including 0 and negative values, yield null rather than an
        // exception.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId and turns its null result into an exception, e.g. id 33 throws
      // IllegalArgumentException with the message "Field 33 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for an unknown name or for null, since HashMap.get accepts a null key.
      return byName.get(name);
    }

    /**
     * Immutable per-constant data set by the constructor and exposed through getThriftFieldId and
     * getFieldName as required by TFieldIdEnum.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __ATCLNO_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield: atclNo uses 0, lati 1, longi 2 and realAtclNo 3. Only
   * four fields need bits, so a byte is wide enough.
   */
  private static final int __LATI_ISSET_ID = 1;
  private static final int __LONGI_ISSET_ID = 2;
  private static final int __REALATCLNO_ISSET_ID = 3;
  /**
   * Shared set-state byte for the four primitive fields. For example, setLati and then setAtclNo
   * turn bit 1 and then bit 0 on, giving 3; unsetLati then leaves 1.
   */
  private byte __isset_bitfield = 0;
  /**
   * Per-field requirement and type description, keyed by _Fields. All fields are DEFAULT
   * requirement, and validate performs no checks against it.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, so iterating the metadata visits fields
    // in id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // DEFAULT requirement plus a STRING value descriptor; the same pattern repeats for every
    // string field.
    tmpMap.put(_Fields.GID, new org.apache.thrift.meta_data.FieldMetaData("gid", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.ATCL_NO, new org.apache.thrift.meta_data.FieldMetaData("atclNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32, "int")));
    tmpMap.put(_Fields.ATCL_TYPE, new org.apache.thrift.meta_data.FieldMetaData("atclType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.CATE_CD, new org.apache.thrift.meta_data.FieldMetaData("cateCd", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.TRADE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("tradeType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.COMMON_TAG_YN, new org.apache.thrift.meta_data.FieldMetaData("commonTagYN", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.ALL_RENT_TAG_YN, new org.apache.thrift.meta_data.FieldMetaData("allRentTagYN", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.COST_TITLE, new org.apache.thrift.meta_data.FieldMetaData("costTitle", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.COST_STR, new org.apache.thrift.meta_data.FieldMetaData("costStr", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.FEATURE, new org.apache.thrift.meta_data.FieldMetaData("feature", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.ARTICLE_ADDR, new org.apache.thrift.meta_data.FieldMetaData("articleAddr", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.SPACE_TITLE, new org.apache.thrift.meta_data.FieldMetaData("spaceTitle", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.SPACE_STR, new org.apache.thrift.meta_data.FieldMetaData("spaceStr", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    // List fields nest their element descriptor inside a ListMetaData, here a STRING element type.
    tmpMap.put(_Fields.PHOTO_URL, new org.apache.thrift.meta_data.FieldMetaData("photoUrl", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String"))));
    // Struct elements are described by StructMetaData naming ThriftInfoPairBean, so generic
    // metadata readers can reach that class's own field map.
    tmpMap.put(_Fields.INFOS, new org.apache.thrift.meta_data.FieldMetaData("infos", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ThriftInfoPairBean.class))));
    tmpMap.put(_Fields.REALTOR_RNAME, new org.apache.thrift.meta_data.FieldMetaData("realtorRname", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.REALTOR_CPHONE, new org.apache.thrift.meta_data.FieldMetaData("realtorCphone", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.REALTOR_NAME, new org.apache.thrift.meta_data.FieldMetaData("realtorName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    // Double fields carry only the type code with no type name string.
    tmpMap.put(_Fields.LATI, new org.apache.thrift.meta_data.FieldMetaData("lati", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.LONGI, new org.apache.thrift.meta_data.FieldMetaData("longi", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.FROAD_YN, new org.apache.thrift.meta_data.FieldMetaData("froadYN", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.MM_NO, new org.apache.thrift.meta_data.FieldMetaData("mmNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.REAL_ATCL_NO, new org.apache.thrift.meta_data.FieldMetaData("realAtclNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32, "int")));
    tmpMap.put(_Fields.REALTOR_PIC1, new org.apache.thrift.meta_data.FieldMetaData("realtorPic1", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.REALTOR_PIC2, new org.apache.thrift.meta_data.FieldMetaData("realtorPic2", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.REALTOR_PIC3, new org.apache.thrift.meta_data.FieldMetaData("realtorPic3", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.REALTOR_RPHONE, new org.apache.thrift.meta_data.FieldMetaData("realtorRphone", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.MEM_NO, new org.apache.thrift.meta_data.FieldMetaData("memNo", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.CUSTOM, new org.apache.thrift.meta_data.FieldMetaData("custom", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ThriftInfoPairBean.class))));
    tmpMap.put(_Fields.ORG_URL, new org.apache.thrift.meta_data.FieldMetaData("orgUrl", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String"))));
    tmpMap.put(_Fields.VR_IMG, new org.apache.thrift.meta_data.FieldMetaData("vrImg", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ThriftInfoPairBean.class))));
    tmpMap.put(_Fields.REALTOR_HPHONE, new org.apache.thrift.meta_data.FieldMetaData("realtorHphone", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    // Published read-only, so callers cannot add or remove metadata entries after class
    // initialization.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map in Thrift's class-keyed registry so generic code can look up the fields
    // of this struct by class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ThriftProductDetailViewBean.class, metaDataMap);
  }

  /**
   * Leaves every reference field null and __isset_bitfield at 0, so nothing counts as set.
   */
  public ThriftProductDetailViewBean() {
  }

  /**
   * Assigns all 32 fields at once; any null string or list argument simply leaves that field
   * unset.
   */
  public ThriftProductDetailViewBean(
    String gid,
    int atclNo,
    String atclType,
    String cateCd,
    String tradeType,
    String commonTagYN,
    String allRentTagYN,
    String costTitle,
    String costStr,
    String feature,
    String articleAddr,
    String spaceTitle,
    String spaceStr,
    List<String> photoUrl,
    List<ThriftInfoPairBean> infos,
    String realtorRname,
    String realtorCphone,
    String realtorName,
    double lati,
    double longi,
    String froadYN,
    String mmNo,
    int realAtclNo,
    String realtorPic1,
    String realtorPic2,
    String realtorPic3,
    String realtorRphone,
    String memNo,
    List<ThriftInfoPairBean> custom,
    List<String> orgUrl,
    List<ThriftInfoPairBean> vrImg,
    String realtorHphone)
  {
    // Runs the empty no-argument constructor first, so both constructors start from the same
    // state.
    this();
    this.gid = gid;
    this.atclNo = atclNo;
    // Turns on the primitive's set bit even when the value passed is 0, so an explicit 0 counts as
    // set; the same happens for lati, longi and realAtclNo.
    setAtclNoIsSet(true);
    this.atclType = atclType;
    this.cateCd = cateCd;
    this.tradeType = tradeType;
    this.commonTagYN = commonTagYN;
    this.allRentTagYN = allRentTagYN;
    this.costTitle = costTitle;
    this.costStr = costStr;
    this.feature = feature;
    this.articleAddr = articleAddr;
    this.spaceTitle = spaceTitle;
    this.spaceStr = spaceStr;
    // The list arguments are stored by reference; later changes to the caller's lists change this
    // bean too.
    this.photoUrl = photoUrl;
    this.infos = infos;
    this.realtorRname = realtorRname;
    this.realtorCphone = realtorCphone;
    this.realtorName = realtorName;
    this.lati = lati;
    setLatiIsSet(true);
    this.longi = longi;
    setLongiIsSet(true);
    this.froadYN = froadYN;
    this.mmNo = mmNo;
    this.realAtclNo = realAtclNo;
    setRealAtclNoIsSet(true);
    this.realtorPic1 = realtorPic1;
    this.realtorPic2 = realtorPic2;
    this.realtorPic3 = realtorPic3;
    this.realtorRphone = realtorRphone;
    this.memNo = memNo;
    this.custom = custom;
    this.orgUrl = orgUrl;
    this.vrImg = vrImg;
    this.realtorHphone = realtorHphone;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ThriftProductDetailViewBean(ThriftProductDetailViewBean other) {
    // Copies all four primitive set bits in one step, so they match the source exactly, including
    // bits that are off.
    __isset_bitfield = other.__isset_bitfield;
    // Strings are shared rather than copied; String is immutable, so sharing is enough for them.
    if (other.isSetGid()) {
      this.gid = other.gid;
    }
    // Primitive values are copied unconditionally because their set state already came across with
    // the bitfield.
    this.atclNo = other.atclNo;
    if (other.isSetAtclType()) {
      this.atclType = other.atclType;
    }
    if (other.isSetCateCd()) {
      this.cateCd = other.cateCd;
    }
    if (other.isSetTradeType()) {
      this.tradeType = other.tradeType;
    }
    if (other.isSetCommonTagYN()) {
      this.commonTagYN = other.commonTagYN;
    }
    if (other.isSetAllRentTagYN()) {
      this.allRentTagYN = other.allRentTagYN;
    }
    if (other.isSetCostTitle()) {
      this.costTitle = other.costTitle;
    }
    if (other.isSetCostStr()) {
      this.costStr = other.costStr;
    }
    if (other.isSetFeature()) {
      this.feature = other.feature;
    }
    if (other.isSetArticleAddr()) {
      this.articleAddr = other.articleAddr;
    }
    if (other.isSetSpaceTitle()) {
      this.spaceTitle = other.spaceTitle;
    }
    if (other.isSetSpaceStr()) {
      this.spaceStr = other.spaceStr;
    }
    // Builds a new ArrayList sized to the source, so adding to or removing from one bean's
    // photoUrl does not affect the other; the String elements themselves are shared.
    if (other.isSetPhotoUrl()) {
      List<String> __this__photoUrl = new ArrayList<String>(other.photoUrl.size());
      for (String other_element : other.photoUrl) {
        __this__photoUrl.add(other_element);
      }
      this.photoUrl = __this__photoUrl;
    }
    if (other.isSetInfos()) {
      // Each element is passed to ThriftInfoPairBean's copy constructor, so the two lists hold
      // distinct element objects.
      List<ThriftInfoPairBean> __this__infos = new ArrayList<ThriftInfoPairBean>(other.infos.size());
      for (ThriftInfoPairBean other_element : other.infos) {
        __this__infos.add(new ThriftInfoPairBean(other_element));
      }
      this.infos = __this__infos;
    }
    if (other.isSetRealtorRname()) {
      this.realtorRname = other.realtorRname;
    }
    if (other.isSetRealtorCphone()) {
      this.realtorCphone = other.realtorCphone;
    }
    if (other.isSetRealtorName()) {
      this.realtorName = other.realtorName;
    }
    // lati and longi are copied whether or not their bits are set, preserving any stored number
    // behind a cleared bit.
    this.lati = other.lati;
    this.longi = other.longi;
    if (other.isSetFroadYN()) {
      this.froadYN = other.froadYN;
    }
    if (other.isSetMmNo()) {
      this.mmNo = other.mmNo;
    }
    this.realAtclNo = other.realAtclNo;
    if (other.isSetRealtorPic1()) {
      this.realtorPic1 = other.realtorPic1;
    }
    if (other.isSetRealtorPic2()) {
      this.realtorPic2 = other.realtorPic2;
    }
    if (other.isSetRealtorPic3()) {
      this.realtorPic3 = other.realtorPic3;
    }
    if (other.isSetRealtorRphone()) {
      this.realtorRphone = other.realtorRphone;
    }
    if (other.isSetMemNo()) {
      this.memNo = other.memNo;
    }
    if (other.isSetCustom()) {
      // Same per-element rebuilding as infos, applied to custom, and below to vrImg.
      List<ThriftInfoPairBean> __this__custom = new ArrayList<ThriftInfoPairBean>(other.custom.size());
      for (ThriftInfoPairBean other_element : other.custom) {
        __this__custom.add(new ThriftInfoPairBean(other_element));
      }
      this.custom = __this__custom;
    }
    if (other.isSetOrgUrl()) {
      // orgUrl gets a new list holding the same String elements, like photoUrl.
      List<String> __this__orgUrl = new ArrayList<String>(other.orgUrl.size());
      for (String other_element : other.orgUrl) {
        __this__orgUrl.add(other_element);
      }
      this.orgUrl = __this__orgUrl;
    }
    if (other.isSetVrImg()) {
      List<ThriftInfoPairBean> __this__vrImg = new ArrayList<ThriftInfoPairBean>(other.vrImg.size());
      for (ThriftInfoPairBean other_element : other.vrImg) {
        __this__vrImg.add(new ThriftInfoPairBean(other_element));
      }
      this.vrImg = __this__vrImg;
    }
    if (other.isSetRealtorHphone()) {
      this.realtorHphone = other.realtorHphone;
    }
  }

  /**
   * Delegates to the copy constructor, so the result's lists and ThriftInfoPairBean elements are
   * new objects, while strings are shared.
   */
  public ThriftProductDetailViewBean deepCopy() {
    return new ThriftProductDetailViewBean(this);
  }

  /**
   * Returns the bean to the no-argument constructor state: every reference field null and every
   * primitive both unset and zeroed.
   */
  @Override
  public void clear() {
    this.gid = null;
    // For primitives, clearing the bit alone would leave the old value behind; the following
    // assignment also zeroes it, so getAtclNo returns 0 afterwards.
    setAtclNoIsSet(false);
    this.atclNo = 0;
    this.atclType = null;
    this.cateCd = null;
    this.tradeType = null;
    this.commonTagYN = null;
    this.allRentTagYN = null;
    this.costTitle = null;
    this.costStr = null;
    this.feature = null;
    this.articleAddr = null;
    this.spaceTitle = null;
    this.spaceStr = null;
    // Lists are dropped, not emptied, so a list obtained earlier through getPhotoUrl keeps its
    // contents and no longer belongs to this bean.
    this.photoUrl = null;
    this.infos = null;
    this.realtorRname = null;
    this.realtorCphone = null;
    this.realtorName = null;
    setLatiIsSet(false);
    this.lati = 0.0;
    setLongiIsSet(false);
    this.longi = 0.0;
    this.froadYN = null;
    this.mmNo = null;
    setRealAtclNoIsSet(false);
    this.realAtclNo = 0;
    this.realtorPic1 = null;
    this.realtorPic2 = null;
    this.realtorPic3 = null;
    this.realtorRphone = null;
    this.memNo = null;
    this.custom = null;
    this.orgUrl = null;
    this.vrImg = null;
    this.realtorHphone = null;
  }

  /**
   * Returns null when unset; no default value is substituted.
   */
  public String getGid() {
    return this.gid;
  }

  /**
   * Passing null here is the same as unsetGid, since set state is just non-null.
   */
  public void setGid(String gid) {
    this.gid = gid;
  }

  /**
   * Makes isSetGid false and causes both writers to omit the field.
   */
  public void unsetGid() {
    this.gid = null;
  }

  /** Returns true if field gid is set (has been assigned a value) and false otherwise */
  public boolean isSetGid() {
    // Null test is the whole set-state rule for reference fields; an empty string still counts as
    // set.
    return this.gid != null;
  }

  /**
   * Only false has an effect; passing true cannot invent a value, so it leaves the field
   * unchanged.
   */
  public void setGidIsSet(boolean value) {
    if (!value) {
      this.gid = null;
    }
  }

  /**
   * Returns the stored int even when its bit is off, e.g. 0 after clear, so callers that care must
   * check isSetAtclNo.
   */
  public int getAtclNo() {
    return this.atclNo;
  }

  /**
   * Stores the value and turns bit 0 on, so a later tuple write includes it.
   */
  public void setAtclNo(int atclNo) {
    this.atclNo = atclNo;
    setAtclNoIsSet(true);
  }

  /**
   * Clears only the bit; the old number stays in the field and is still used by equals, hashCode,
   * toString and the field-tagged writer.
   */
  public void unsetAtclNo() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ATCLNO_ISSET_ID);
  }

  /** Returns true if field atclNo is set (has been assigned a value) and false otherwise */
  public boolean isSetAtclNo() {
    // Reads bit 0 of the shared byte, independent of the value; after setAtclNo(0) this is true.
    return EncodingUtils.testBit(__isset_bitfield, __ATCLNO_ISSET_ID);
  }

  public void setAtclNoIsSet(boolean value) {
    // EncodingUtils.setBit returns a new byte with the given bit forced on or off, which is stored
    // back because byte values are not modified in place.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ATCLNO_ISSET_ID, value);
  }

  public String getAtclType() {
    return this.atclType;
  }

  /**
   * Plain reference assignment; any string, including an empty one, marks the field set.
   */
  public void setAtclType(String atclType) {
    this.atclType = atclType;
  }

  public void unsetAtclType() {
    this.atclType = null;
  }

  /** Returns true if field atclType is set (has been assigned a value) and false otherwise */
  public boolean isSetAtclType() {
    return this.atclType != null;
  }

  public void setAtclTypeIsSet(boolean value) {
    if (!value) {
      this.atclType = null;
    }
  }

  /**
   * cateCd, tradeType and the other string fields below follow the same null-means-unset rule as
   * gid.
   */
  public String getCateCd() {
    return this.cateCd;
  }

  public void setCateCd(String cateCd) {
    this.cateCd = cateCd;
  }

  public void unsetCateCd() {
    this.cateCd = null;
  }

  /** Returns true if field cateCd is set (has been assigned a value) and false otherwise */
  public boolean isSetCateCd() {
    return this.cateCd != null;
  }

  public void setCateCdIsSet(boolean value) {
    if (!value) {
      this.cateCd = null;
    }
  }

  public String getTradeType() {
    return this.tradeType;
  }

  /**
   * Assigning null unsets tradeType, exactly as unsetTradeType does.
   */
  public void setTradeType(String tradeType) {
    this.tradeType = tradeType;
  }

  public void unsetTradeType() {
    this.tradeType = null;
  }

  /** Returns true if field tradeType is set (has been assigned a value) and false otherwise */
  public boolean isSetTradeType() {
    return this.tradeType != null;
  }

  public void setTradeTypeIsSet(boolean value) {
    if (!value) {
      this.tradeType = null;
    }
  }

  public String getCommonTagYN() {
    return this.commonTagYN;
  }

  public void setCommonTagYN(String commonTagYN) {
    this.commonTagYN = commonTagYN;
  }

  public void unsetCommonTagYN() {
    this.commonTagYN = null;
  }

  /** Returns true if field commonTagYN is set (has been assigned a value) and false otherwise */
  public boolean isSetCommonTagYN() {
    return this.commonTagYN != null;
  }

  /**
   * As with the other reference fields, true leaves the field as it is and false sets it to null.
   */
  public void setCommonTagYNIsSet(boolean value) {
    if (!value) {
      this.commonTagYN = null;
    }
  }

  public String getAllRentTagYN() {
    return this.allRentTagYN;
  }

  public void setAllRentTagYN(String allRentTagYN) {
    this.allRentTagYN = allRentTagYN;
  }

  public void unsetAllRentTagYN() {
    this.allRentTagYN = null;
  }

  /** Returns true if field allRentTagYN is set (has been assigned a value) and false otherwise */
  public boolean isSetAllRentTagYN() {
    return this.allRentTagYN != null;
  }

  public void setAllRentTagYNIsSet(boolean value) {
    if (!value) {
      this.allRentTagYN = null;
    }
  }

  public String getCostTitle() {
    return this.costTitle;
  }

  public void setCostTitle(String costTitle) {
    this.costTitle = costTitle;
  }

  public void unsetCostTitle() {
    this.costTitle = null;
  }

  /** Returns true if field costTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetCostTitle() {
    return this.costTitle != null;
  }

  public void setCostTitleIsSet(boolean value) {
    if (!value) {
      this.costTitle = null;
    }
  }

  /**
   * Returns the stored string or null; no formatting or parsing is done here.
   */
  public String getCostStr() {
    return this.costStr;
  }

  public void setCostStr(String costStr) {
    this.costStr = costStr;
  }

  public void unsetCostStr() {
    this.costStr = null;
  }

  /** Returns true if field costStr is set (has been assigned a value) and false otherwise */
  public boolean isSetCostStr() {
    return this.costStr != null;
  }

  public void setCostStrIsSet(boolean value) {
    if (!value) {
      this.costStr = null;
    }
  }

  public String getFeature() {
    return this.feature;
  }

  public void setFeature(String feature) {
    this.feature = feature;
  }

  public void unsetFeature() {
    this.feature = null;
  }

  /** Returns true if field feature is set (has been assigned a value) and false otherwise */
  public boolean isSetFeature() {
    return this.feature != null;
  }

  public void setFeatureIsSet(boolean value) {
    if (!value) {
      this.feature = null;
    }
  }

  public String getArticleAddr() {
    return this.articleAddr;
  }

  /**
   * Stores the reference as given; the bean does not trim or check the text.
   */
  public void setArticleAddr(String articleAddr) {
    this.articleAddr = articleAddr;
  }

  public void unsetArticleAddr() {
    this.articleAddr = null;
  }

  /** Returns true if field articleAddr is set (has been assigned a value) and false otherwise */
  public boolean isSetArticleAddr() {
    return this.articleAddr != null;
  }

  public void setArticleAddrIsSet(boolean value) {
    if (!value) {
      this.articleAddr = null;
    }
  }

  public String getSpaceTitle() {
    return this.spaceTitle;
  }

  public void setSpaceTitle(String spaceTitle) {
    this.spaceTitle = spaceTitle;
  }

  public void unsetSpaceTitle() {
    this.spaceTitle = null;
  }

  /** Returns true if field spaceTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetSpaceTitle() {
    return this.spaceTitle != null;
  }

  public void setSpaceTitleIsSet(boolean value) {
    if (!value) {
      this.spaceTitle = null;
    }
  }

  public String getSpaceStr() {
    return this.spaceStr;
  }

  public void setSpaceStr(String spaceStr) {
    this.spaceStr = spaceStr;
  }

  public void unsetSpaceStr() {
    this.spaceStr = null;
  }

  /** Returns true if field spaceStr is set (has been assigned a value) and false otherwise */
  public boolean isSetSpaceStr() {
    return this.spaceStr != null;
  }

  public void setSpaceStrIsSet(boolean value) {
    if (!value) {
      this.spaceStr = null;
    }
  }

  /**
   * Treats an unset list and an empty list alike, returning 0 for both, so callers cannot use this
   * to tell them apart; isSetPhotoUrl can.
   */
  public int getPhotoUrlSize() {
    return (this.photoUrl == null) ? 0 : this.photoUrl.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset, so callers must check before
   * iterating.
   */
  public java.util.Iterator<String> getPhotoUrlIterator() {
    return (this.photoUrl == null) ? null : this.photoUrl.iterator();
  }

  /**
   * Creates the list on first use, so adding an element to an unset field makes it set.
   */
  public void addToPhotoUrl(String elem) {
    if (this.photoUrl == null) {
      this.photoUrl = new ArrayList<String>();
    }
    this.photoUrl.add(elem);
  }

  /**
   * Returns the live list, not a copy; changes made through it change this bean.
   */
  public List<String> getPhotoUrl() {
    return this.photoUrl;
  }

  /**
   * Stores the given list by reference, and null unsets the field.
   */
  public void setPhotoUrl(List<String> photoUrl) {
    this.photoUrl = photoUrl;
  }

  public void unsetPhotoUrl() {
    this.photoUrl = null;
  }

  /** Returns true if field photoUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetPhotoUrl() {
    return this.photoUrl != null;
  }

  public void setPhotoUrlIsSet(boolean value) {
    if (!value) {
      this.photoUrl = null;
    }
  }

  /**
   * Returns 0 both when infos is null and when it is an empty list.
   */
  public int getInfosSize() {
    return (this.infos == null) ? 0 : this.infos.size();
  }

  /**
   * Null when infos is unset, like the photoUrl iterator.
   */
  public java.util.Iterator<ThriftInfoPairBean> getInfosIterator() {
    return (this.infos == null) ? null : this.infos.iterator();
  }

  /**
   * Creates an ArrayList lazily, so the first addToInfos turns the field from unset to set.
   */
  public void addToInfos(ThriftInfoPairBean elem) {
    if (this.infos == null) {
      this.infos = new ArrayList<ThriftInfoPairBean>();
    }
    this.infos.add(elem);
  }

  /**
   * Live list reference; modifying it modifies the bean.
   */
  public List<ThriftInfoPairBean> getInfos() {
    return this.infos;
  }

  public void setInfos(List<ThriftInfoPairBean> infos) {
    this.infos = infos;
  }

  public void unsetInfos() {
    this.infos = null;
  }

  /** Returns true if field infos is set (has been assigned a value) and false otherwise */
  public boolean isSetInfos() {
    return this.infos != null;
  }

  public void setInfosIsSet(boolean value) {
    if (!value) {
      this.infos = null;
    }
  }

  /**
   * realtorRname, realtorCphone and realtorName follow the same plain string rules.
   */
  public String getRealtorRname() {
    return this.realtorRname;
  }

  public void setRealtorRname(String realtorRname) {
    this.realtorRname = realtorRname;
  }

  public void unsetRealtorRname() {
    this.realtorRname = null;
  }

  /** Returns true if field realtorRname is set (has been assigned a value) and false otherwise */
  public boolean isSetRealtorRname() {
    return this.realtorRname != null;
  }

  public void setRealtorRnameIsSet(boolean value) {
    if (!value) {
      this.realtorRname = null;
    }
  }

  public String getRealtorCphone() {
    return this.realtorCphone;
  }

  public void setRealtorCphone(String realtorCphone) {
    this.realtorCphone = realtorCphone;
  }

  public void unsetRealtorCphone() {
    this.realtorCphone = null;
  }

  /** Returns true if field realtorCphone is set (has been assigned a value) and false otherwise */
  public boolean isSetRealtorCphone() {
    return this.realtorCphone != null;
  }

  public void setRealtorCphoneIsSet(boolean value) {
    if (!value) {
      this.realtorCphone = null;
    }
  }

  public String getRealtorName() {
    return this.realtorName;
  }

  public void setRealtorName(String realtorName) {
    this.realtorName = realtorName;
  }

  public void unsetRealtorName() {
    this.realtorName = null;
  }

  /** Returns true if field realtorName is set (has been assigned a value) and false otherwise */
  public boolean isSetRealtorName() {
    return this.realtorName != null;
  }

  public void setRealtorNameIsSet(boolean value) {
    if (!value) {
      this.realtorName = null;
    }
  }

  /**
   * Returns the stored double whether or not bit 1 is on.
   */
  public double getLati() {
    return this.lati;
  }

  /**
   * Storing any value, including 0.0, turns bit 1 on.
   */
  public void setLati(double lati) {
    this.lati = lati;
    setLatiIsSet(true);
  }

  /**
   * Clears bit 1 but keeps the number, so the field-tagged writer and equals still see it.
   */
  public void unsetLati() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LATI_ISSET_ID);
  }

  /** Returns true if field lati is set (has been assigned a value) and false otherwise */
  public boolean isSetLati() {
    // Set state comes only from bit 1, not from the value being non-zero.
    return EncodingUtils.testBit(__isset_bitfield, __LATI_ISSET_ID);
  }

  public void setLatiIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LATI_ISSET_ID, value);
  }

  public double getLongi() {
    return this.longi;
  }

  /**
   * Stores the value and turns bit 2 on.
   */
  public void setLongi(double longi) {
    this.longi = longi;
    setLongiIsSet(true);
  }

  public void unsetLongi() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LONGI_ISSET_ID);
  }

  /** Returns true if field longi is set (has been assigned a value) and false otherwise */
  public boolean isSetLongi() {
    // Tests bit 2 of the shared byte.
    return EncodingUtils.testBit(__isset_bitfield, __LONGI_ISSET_ID);
  }

  public void setLongiIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LONGI_ISSET_ID, value);
  }

  public String getFroadYN() {
    return this.froadYN;
  }

  /**
   * froadYN and mmNo are plain string fields with the null-means-unset rule.
   */
  public void setFroadYN(String froadYN) {
    this.froadYN = froadYN;
  }

  public void unsetFroadYN() {
    this.froadYN = null;
  }

  /** Returns true if field froadYN is set (has been assigned a value) and false otherwise */
  public boolean isSetFroadYN() {
    return this.froadYN != null;
  }

  public void setFroadYNIsSet(boolean value) {
    if (!value) {
      this.froadYN = null;
    }
  }

  public String getMmNo() {
    return this.mmNo;
  }

  public void setMmNo(String mmNo) {
    this.mmNo = mmNo;
  }

  public void unsetMmNo() {
    this.mmNo = null;
  }

  /** Returns true if field mmNo is set (has been assigned a value) and false otherwise */
  public boolean isSetMmNo() {
    return this.mmNo != null;
  }

  public void setMmNoIsSet(boolean value) {
    if (!value) {
      this.mmNo = null;
    }
  }

  /**
   * Returns the int even when bit 3 is off, e.g. 0 after clear.
   */
  public int getRealAtclNo() {
    return this.realAtclNo;
  }

  /**
   * Stores the value and turns bit 3 on.
   */
  public void setRealAtclNo(int realAtclNo) {
    this.realAtclNo = realAtclNo;
    setRealAtclNoIsSet(true);
  }

  /**
   * Clears bit 3 and leaves the stored number in place.
   */
  public void unsetRealAtclNo() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REALATCLNO_ISSET_ID);
  }

  /** Returns true if field realAtclNo is set (has been assigned a value) and false otherwise */
  public boolean isSetRealAtclNo() {
    return EncodingUtils.testBit(__isset_bitfield, __REALATCLNO_ISSET_ID);
  }

  public void setRealAtclNoIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REALATCLNO_ISSET_ID, value);
  }

  public String getRealtorPic1() {
    return this.realtorPic1;
  }

  /**
   * realtorPic1 through realtorPic3 and realtorRphone are independent string fields with the same
   * null-means-unset handling.
   */
  public void setRealtorPic1(String realtorPic1) {
    this.realtorPic1 = realtorPic1;
  }

  public void unsetRealtorPic1() {
    this.realtorPic1 = null;
  }

  /** Returns true if field realtorPic1 is set (has been assigned a value) and false otherwise */
  public boolean isSetRealtorPic1() {
    return this.realtorPic1 != null;
  }

  public void setRealtorPic1IsSet(boolean value) {
    if (!value) {
      this.realtorPic1 = null;
    }
  }

  public String getRealtorPic2() {
    return this.realtorPic2;
  }

  public void setRealtorPic2(String realtorPic2) {
    this.realtorPic2 = realtorPic2;
  }

  public void unsetRealtorPic2() {
    this.realtorPic2 = null;
  }

  /** Returns true if field realtorPic2 is set (has been assigned a value) and false otherwise */
  public boolean isSetRealtorPic2() {
    return this.realtorPic2 != null;
  }

  public void setRealtorPic2IsSet(boolean value) {
    if (!value) {
      this.realtorPic2 = null;
    }
  }

  public String getRealtorPic3() {
    return this.realtorPic3;
  }

  public void setRealtorPic3(String realtorPic3) {
    this.realtorPic3 = realtorPic3;
  }

  public void unsetRealtorPic3() {
    this.realtorPic3 = null;
  }

  /** Returns true if field realtorPic3 is set (has been assigned a value) and false otherwise */
  public boolean isSetRealtorPic3() {
    return this.realtorPic3 != null;
  }

  public void setRealtorPic3IsSet(boolean value) {
    if (!value) {
      this.realtorPic3 = null;
    }
  }

  public String getRealtorRphone() {
    return this.realtorRphone;
  }

  public void setRealtorRphone(String realtorRphone) {
    this.realtorRphone = realtorRphone;
  }

  public void unsetRealtorRphone() {
    this.realtorRphone = null;
  }

  /** Returns true if field realtorRphone is set (has been assigned a value) and false otherwise */
  public boolean isSetRealtorRphone() {
    return this.realtorRphone != null;
  }

  public void setRealtorRphoneIsSet(boolean value) {
    if (!value) {
      this.realtorRphone = null;
    }
  }

  /**
   * Unlike every other getter, this one also writes to the platform log.
   */
  public String getMemNo() {
    // Writes an info-level entry tagged "thrift" with the current value, including the text null
    // when unset, each time the getter runs, including through getFieldValue(MEM_NO).
    Log.i("thrift", "memNo : " + this.memNo);
    return this.memNo;
  }

  /**
   * Only the getter logs; setting the value writes nothing to the log.
   */
  public void setMemNo(String memNo) {
    this.memNo = memNo;
  }

  public void unsetMemNo() {
    this.memNo = null;
  }

  /** Returns true if field memNo is set (has been assigned a value) and false otherwise */
  public boolean isSetMemNo() {
    return this.memNo != null;
  }

  public void setMemNoIsSet(boolean value) {
    if (!value) {
      this.memNo = null;
    }
  }

  /**
   * Returns 0 for both a null and an empty custom list.
   */
  public int getCustomSize() {
    return (this.custom == null) ? 0 : this.custom.size();
  }

  /**
   * Null when custom is unset, so callers must check before iterating.
   */
  public java.util.Iterator<ThriftInfoPairBean> getCustomIterator() {
    return (this.custom == null) ? null : this.custom.iterator();
  }

  /**
   * Lazily creates the list, making custom set on first add.
   */
  public void addToCustom(ThriftInfoPairBean elem) {
    if (this.custom == null) {
      this.custom = new ArrayList<ThriftInfoPairBean>();
    }
    this.custom.add(elem);
  }

  public List<ThriftInfoPairBean> getCustom() {
    return this.custom;
  }

  public void setCustom(List<ThriftInfoPairBean> custom) {
    this.custom = custom;
  }

  public void unsetCustom() {
    this.custom = null;
  }

  /** Returns true if field custom is set (has been assigned a value) and false otherwise */
  public boolean isSetCustom() {
    return this.custom != null;
  }

  public void setCustomIsSet(boolean value) {
    if (!value) {
      this.custom = null;
    }
  }

  /**
   * orgUrl size, iterator, add and set behave exactly like the photoUrl ones.
   */
  public int getOrgUrlSize() {
    return (this.orgUrl == null) ? 0 : this.orgUrl.size();
  }

  public java.util.Iterator<String> getOrgUrlIterator() {
    return (this.orgUrl == null) ? null : this.orgUrl.iterator();
  }

  /**
   * First call creates the ArrayList; duplicates are kept because a list allows them.
   */
  public void addToOrgUrl(String elem) {
    if (this.orgUrl == null) {
      this.orgUrl = new ArrayList<String>();
    }
    this.orgUrl.add(elem);
  }

  public List<String> getOrgUrl() {
    return this.orgUrl;
  }

  public void setOrgUrl(List<String> orgUrl) {
    this.orgUrl = orgUrl;
  }

  public void unsetOrgUrl() {
    this.orgUrl = null;
  }

  /** Returns true if field orgUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetOrgUrl() {
    return this.orgUrl != null;
  }

  public void setOrgUrlIsSet(boolean value) {
    if (!value) {
      this.orgUrl = null;
    }
  }

  /**
   * vrImg accessors mirror the custom accessors: 0 for unset or empty, a null iterator when unset.
   */
  public int getVrImgSize() {
    return (this.vrImg == null) ? 0 : this.vrImg.size();
  }

  public java.util.Iterator<ThriftInfoPairBean> getVrImgIterator() {
    return (this.vrImg == null) ? null : this.vrImg.iterator();
  }

  /**
   * Creates the list lazily and appends the element without copying it.
   */
  public void addToVrImg(ThriftInfoPairBean elem) {
    if (this.vrImg == null) {
      this.vrImg = new ArrayList<ThriftInfoPairBean>();
    }
    this.vrImg.add(elem);
  }

  public List<ThriftInfoPairBean> getVrImg() {
    return this.vrImg;
  }

  public void setVrImg(List<ThriftInfoPairBean> vrImg) {
    this.vrImg = vrImg;
  }

  public void unsetVrImg() {
    this.vrImg = null;
  }

  /** Returns true if field vrImg is set (has been assigned a value) and false otherwise */
  public boolean isSetVrImg() {
    return this.vrImg != null;
  }

  public void setVrImgIsSet(boolean value) {
    if (!value) {
      this.vrImg = null;
    }
  }

  /**
   * Last field in id order; every walk over the fields ends here.
   */
  public String getRealtorHphone() {
    return this.realtorHphone;
  }

  public void setRealtorHphone(String realtorHphone) {
    this.realtorHphone = realtorHphone;
  }

  public void unsetRealtorHphone() {
    this.realtorHphone = null;
  }

  /** Returns true if field realtorHphone is set (has been assigned a value) and false otherwise */
  public boolean isSetRealtorHphone() {
    return this.realtorHphone != null;
  }

  public void setRealtorHphoneIsSet(boolean value) {
    if (!value) {
      this.realtorHphone = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field, and anything else is cast to
   * the field's Java type and passed to the typed setter.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case GID:
      // Null means unset for every field, including primitives, where it clears the set bit but
      // leaves the number.
      if (value == null) {
        unsetGid();
      } else {
        setGid((String)value);
      }
      break;

    case ATCL_NO:
      if (value == null) {
        unsetAtclNo();
      } else {
        // Casts to Integer and unboxes, so passing a Long or a String throws ClassCastException.
        setAtclNo((Integer)value);
      }
      break;

    case ATCL_TYPE:
      if (value == null) {
        unsetAtclType();
      } else {
        setAtclType((String)value);
      }
      break;

    case CATE_CD:
      if (value == null) {
        unsetCateCd();
      } else {
        setCateCd((String)value);
      }
      break;

    case TRADE_TYPE:
      if (value == null) {
        unsetTradeType();
      } else {
        setTradeType((String)value);
      }
      break;

    case COMMON_TAG_YN:
      if (value == null) {
        unsetCommonTagYN();
      } else {
        setCommonTagYN((String)value);
      }
      break;

    case ALL_RENT_TAG_YN:
      if (value == null) {
        unsetAllRentTagYN();
      } else {
        setAllRentTagYN((String)value);
      }
      break;

    case COST_TITLE:
      if (value == null) {
        unsetCostTitle();
      } else {
        setCostTitle((String)value);
      }
      break;

    case COST_STR:
      if (value == null) {
        unsetCostStr();
      } else {
        setCostStr((String)value);
      }
      break;

    case FEATURE:
      if (value == null) {
        unsetFeature();
      } else {
        setFeature((String)value);
      }
      break;

    case ARTICLE_ADDR:
      if (value == null) {
        unsetArticleAddr();
      } else {
        setArticleAddr((String)value);
      }
      break;

    case SPACE_TITLE:
      if (value == null) {
        unsetSpaceTitle();
      } else {
        setSpaceTitle((String)value);
      }
      break;

    case SPACE_STR:
      if (value == null) {
        unsetSpaceStr();
      } else {
        setSpaceStr((String)value);
      }
      break;

    case PHOTO_URL:
      if (value == null) {
        unsetPhotoUrl();
      } else {
        // The cast to List<String> is unchecked: a list of another element type is accepted here
        // and fails only when an element is later used as a String.
        setPhotoUrl((List<String>)value);
      }
      break;

    case INFOS:
      if (value == null) {
        unsetInfos();
      } else {
        setInfos((List<ThriftInfoPairBean>)value);
      }
      break;

    case REALTOR_RNAME:
      if (value == null) {
        unsetRealtorRname();
      } else {
        setRealtorRname((String)value);
      }
      break;

    case REALTOR_CPHONE:
      if (value == null) {
        unsetRealtorCphone();
      } else {
        setRealtorCphone((String)value);
      }
      break;

    case REALTOR_NAME:
      if (value == null) {
        unsetRealtorName();
      } else {
        setRealtorName((String)value);
      }
      break;

    case LATI:
      if (value == null) {
        unsetLati();
      } else {
        // Requires a Double; an Integer such as 5 throws ClassCastException instead of being
        // widened.
        setLati((Double)value);
      }
      break;

    case LONGI:
      if (value == null) {
        unsetLongi();
      } else {
        setLongi((Double)value);
      }
      break;

    case FROAD_YN:
      if (value == null) {
        unsetFroadYN();
      } else {
        setFroadYN((String)value);
      }
      break;

    case MM_NO:
      if (value == null) {
        unsetMmNo();
      } else {
        setMmNo((String)value);
      }
      break;

    case REAL_ATCL_NO:
      if (value == null) {
        unsetRealAtclNo();
      } else {
        setRealAtclNo((Integer)value);
      }
      break;

    case REALTOR_PIC1:
      if (value == null) {
        unsetRealtorPic1();
      } else {
        setRealtorPic1((String)value);
      }
      break;

    case REALTOR_PIC2:
      if (value == null) {
        unsetRealtorPic2();
      } else {
        setRealtorPic2((String)value);
      }
      break;

    case REALTOR_PIC3:
      if (value == null) {
        unsetRealtorPic3();
      } else {
        setRealtorPic3((String)value);
      }
      break;

    case REALTOR_RPHONE:
      if (value == null) {
        unsetRealtorRphone();
      } else {
        setRealtorRphone((String)value);
      }
      break;

    case MEM_NO:
      if (value == null) {
        unsetMemNo();
      } else {
        // String fields accept only String values; any other type fails the cast.
        setMemNo((String)value);
      }
      break;

    case CUSTOM:
      if (value == null) {
        unsetCustom();
      } else {
        setCustom((List<ThriftInfoPairBean>)value);
      }
      break;

    case ORG_URL:
      if (value == null) {
        unsetOrgUrl();
      } else {
        setOrgUrl((List<String>)value);
      }
      break;

    case VR_IMG:
      if (value == null) {
        unsetVrImg();
      } else {
        setVrImg((List<ThriftInfoPairBean>)value);
      }
      break;

    case REALTOR_HPHONE:
      if (value == null) {
        unsetRealtorHphone();
      } else {
        setRealtorHphone((String)value);
      }
      break;

    }
  }

  /**
   * Generic getter keyed by _Fields; for unset fields it returns null for references and the
   * stored number for primitives.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case GID:
      return getGid();

    case ATCL_NO:
      // Primitives come back boxed, so atclNo returns an Integer and lati a Double.
      return getAtclNo();

    case ATCL_TYPE:
      return getAtclType();

    case CATE_CD:
      return getCateCd();

    case TRADE_TYPE:
      return getTradeType();

    case COMMON_TAG_YN:
      return getCommonTagYN();

    case ALL_RENT_TAG_YN:
      return getAllRentTagYN();

    case COST_TITLE:
      return getCostTitle();

    case COST_STR:
      return getCostStr();

    case FEATURE:
      return getFeature();

    case ARTICLE_ADDR:
      return getArticleAddr();

    case SPACE_TITLE:
      return getSpaceTitle();

    case SPACE_STR:
      return getSpaceStr();

    case PHOTO_URL:
      return getPhotoUrl();

    case INFOS:
      return getInfos();

    case REALTOR_RNAME:
      return getRealtorRname();

    case REALTOR_CPHONE:
      return getRealtorCphone();

    case REALTOR_NAME:
      return getRealtorName();

    case LATI:
      return getLati();

    case LONGI:
      return getLongi();

    case FROAD_YN:
      return getFroadYN();

    case MM_NO:
      return getMmNo();

    case REAL_ATCL_NO:
      return getRealAtclNo();

    case REALTOR_PIC1:
      return getRealtorPic1();

    case REALTOR_PIC2:
      return getRealtorPic2();

    case REALTOR_PIC3:
      return getRealtorPic3();

    case REALTOR_RPHONE:
      return getRealtorRphone();

    case MEM_NO:
      // Goes through getMemNo, so it writes to the platform log like the direct getter.
      return getMemNo();

    case CUSTOM:
      return getCustom();

    case ORG_URL:
      return getOrgUrl();

    case VR_IMG:
      return getVrImg();

    case REALTOR_HPHONE:
      return getRealtorHphone();

    }
    // Reached only if a constant is missing from the switch; a null field fails earlier because
    // switching on a null enum throws NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checks for null explicitly, so a null argument gives IllegalArgumentException here rather
    // than a NullPointerException from the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Forwards to the per-field isSet method, so primitives report their bit and references report
    // non-null.
    switch (field) {
    case GID:
      return isSetGid();
    case ATCL_NO:
      return isSetAtclNo();
    case ATCL_TYPE:
      return isSetAtclType();
    case CATE_CD:
      return isSetCateCd();
    case TRADE_TYPE:
      return isSetTradeType();
    case COMMON_TAG_YN:
      return isSetCommonTagYN();
    case ALL_RENT_TAG_YN:
      return isSetAllRentTagYN();
    case COST_TITLE:
      return isSetCostTitle();
    case COST_STR:
      return isSetCostStr();
    case FEATURE:
      return isSetFeature();
    case ARTICLE_ADDR:
      return isSetArticleAddr();
    case SPACE_TITLE:
      return isSetSpaceTitle();
    case SPACE_STR:
      return isSetSpaceStr();
    case PHOTO_URL:
      return isSetPhotoUrl();
    case INFOS:
      return isSetInfos();
    case REALTOR_RNAME:
      return isSetRealtorRname();
    case REALTOR_CPHONE:
      return isSetRealtorCphone();
    case REALTOR_NAME:
      return isSetRealtorName();
    case LATI:
      return isSetLati();
    case LONGI:
      return isSetLongi();
    case FROAD_YN:
      return isSetFroadYN();
    case MM_NO:
      return isSetMmNo();
    case REAL_ATCL_NO:
      return isSetRealAtclNo();
    case REALTOR_PIC1:
      return isSetRealtorPic1();
    case REALTOR_PIC2:
      return isSetRealtorPic2();
    case REALTOR_PIC3:
      return isSetRealtorPic3();
    case REALTOR_RPHONE:
      return isSetRealtorRphone();
    case MEM_NO:
      return isSetMemNo();
    case CUSTOM:
      return isSetCustom();
    case ORG_URL:
      return isSetOrgUrl();
    case VR_IMG:
      return isSetVrImg();
    case REALTOR_HPHONE:
      return isSetRealtorHphone();
    }
    // Reached only for a constant missing from the switch.
    throw new IllegalStateException();
  }

  /**
   * Accepts any object and forwards to the typed overload only for instances of this class;
   * anything else, including null, is unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ThriftProductDetailViewBean)
      return this.equals((ThriftProductDetailViewBean)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns at the first difference.
   */
  public boolean equals(ThriftProductDetailViewBean that) {
    if (that == null)
      return false;

    // A reference field is present when non-null; the leading true has no effect on the result.
    boolean this_present_gid = true && this.isSetGid();
    boolean that_present_gid = true && that.isSetGid();
    if (this_present_gid || that_present_gid) {
      // One side set and the other unset means unequal, e.g. gid "a" against a null gid.
      if (!(this_present_gid && that_present_gid))
        return false;
      // Reached only when both sides are set, so calling equals on this.gid cannot throw
      // NullPointerException.
      if (!this.gid.equals(that.gid))
        return false;
    }

    // Presence is fixed to true for primitives, so their values are compared even when the set
    // bits differ; two beans that differ only in whether atclNo is marked set still compare equal.
    boolean this_present_atclNo = true;
    boolean that_present_atclNo = true;
    if (this_present_atclNo || that_present_atclNo) {
      if (!(this_present_atclNo && that_present_atclNo))
        return false;
      if (this.atclNo != that.atclNo)
        return false;
    }

    boolean this_present_atclType = true && this.isSetAtclType();
    boolean that_present_atclType = true && that.isSetAtclType();
    if (this_present_atclType || that_present_atclType) {
      if (!(this_present_atclType && that_present_atclType))
        return false;
      if (!this.atclType.equals(that.atclType))
        return false;
    }

    boolean this_present_cateCd = true && this.isSetCateCd();
    boolean that_present_cateCd = true && that.isSetCateCd();
    if (this_present_cateCd || that_present_cateCd) {
      if (!(this_present_cateCd && that_present_cateCd))
        return false;
      if (!this.cateCd.equals(that.cateCd))
        return false;
    }

    boolean this_present_tradeType = true && this.isSetTradeType();
    boolean that_present_tradeType = true && that.isSetTradeType();
    if (this_present_tradeType || that_present_tradeType) {
      if (!(this_present_tradeType && that_present_tradeType))
        return false;
      if (!this.tradeType.equals(that.tradeType))
        return false;
    }

    boolean this_present_commonTagYN = true && this.isSetCommonTagYN();
    boolean that_present_commonTagYN = true && that.isSetCommonTagYN();
    if (this_present_commonTagYN || that_present_commonTagYN) {
      if (!(this_present_commonTagYN && that_present_commonTagYN))
        return false;
      if (!this.commonTagYN.equals(that.commonTagYN))
        return false;
    }

    boolean this_present_allRentTagYN = true && this.isSetAllRentTagYN();
    boolean that_present_allRentTagYN = true && that.isSetAllRentTagYN();
    if (this_present_allRentTagYN || that_present_allRentTagYN) {
      if (!(this_present_allRentTagYN && that_present_allRentTagYN))
        return false;
      if (!this.allRentTagYN.equals(that.allRentTagYN))
        return false;
    }

    boolean this_present_costTitle = true && this.isSetCostTitle();
    boolean that_present_costTitle = true && that.isSetCostTitle();
    if (this_present_costTitle || that_present_costTitle) {
      if (!(this_present_costTitle && that_present_costTitle))
        return false;
      if (!this.costTitle.equals(that.costTitle))
        return false;
    }

    boolean this_present_costStr = true && this.isSetCostStr();
    boolean that_present_costStr = true && that.isSetCostStr();
    if (this_present_costStr || that_present_costStr) {
      if (!(this_present_costStr && that_present_costStr))
        return false;
      if (!this.costStr.equals(that.costStr))
        return false;
    }

    boolean this_present_feature = true && this.isSetFeature();
    boolean that_present_feature = true && that.isSetFeature();
    if (this_present_feature || that_present_feature) {
      if (!(this_present_feature && that_present_feature))
        return false;
      if (!this.feature.equals(that.feature))
        return false;
    }

    boolean this_present_articleAddr = true && this.isSetArticleAddr();
    boolean that_present_articleAddr = true && that.isSetArticleAddr();
    if (this_present_articleAddr || that_present_articleAddr) {
      if (!(this_present_articleAddr && that_present_articleAddr))
        return false;
      if (!this.articleAddr.equals(that.articleAddr))
        return false;
    }

    boolean this_present_spaceTitle = true && this.isSetSpaceTitle();
    boolean that_present_spaceTitle = true && that.isSetSpaceTitle();
    if (this_present_spaceTitle || that_present_spaceTitle) {
      if (!(this_present_spaceTitle && that_present_spaceTitle))
        return false;
      if (!this.spaceTitle.equals(that.spaceTitle))
        return false;
    }

    boolean this_present_spaceStr = true && this.isSetSpaceStr();
    boolean that_present_spaceStr = true && that.isSetSpaceStr();
    if (this_present_spaceStr || that_present_spaceStr) {
      if (!(this_present_spaceStr && that_present_spaceStr))
        return false;
      if (!this.spaceStr.equals(that.spaceStr))
        return false;
    }

    boolean this_present_photoUrl = true && this.isSetPhotoUrl();
    boolean that_present_photoUrl = true && that.isSetPhotoUrl();
    if (this_present_photoUrl || that_present_photoUrl) {
      if (!(this_present_photoUrl && that_present_photoUrl))
        return false;
      // List.equals compares size and then elements in order, so the same URLs in a different
      // order are unequal.
      if (!this.photoUrl.equals(that.photoUrl))
        return false;
    }

    boolean this_present_infos = true && this.isSetInfos();
    boolean that_present_infos = true && that.isSetInfos();
    if (this_present_infos || that_present_infos) {
      if (!(this_present_infos && that_present_infos))
        return false;
      // Element comparison relies on ThriftInfoPairBean.equals.
      if (!this.infos.equals(that.infos))
        return false;
    }

    boolean this_present_realtorRname = true && this.isSetRealtorRname();
    boolean that_present_realtorRname = true && that.isSetRealtorRname();
    if (this_present_realtorRname || that_present_realtorRname) {
      if (!(this_present_realtorRname && that_present_realtorRname))
        return false;
      if (!this.realtorRname.equals(that.realtorRname))
        return false;
    }

    boolean this_present_realtorCphone = true && this.isSetRealtorCphone();
    boolean that_present_realtorCphone = true && that.isSetRealtorCphone();
    if (this_present_realtorCphone || that_present_realtorCphone) {
      if (!(this_present_realtorCphone && that_present_realtorCphone))
        return false;
      if (!this.realtorCphone.equals(that.realtorCphone))
        return false;
    }

    boolean this_present_realtorName = true && this.isSetRealtorName();
    boolean that_present_realtorName = true && that.isSetRealtorName();
    if (this_present_realtorName || that_present_realtorName) {
      if (!(this_present_realtorName && that_present_realtorName))
        return false;
      if (!this.realtorName.equals(that.realtorName))
        return false;
    }

    // lati and longi are always compared by value with the != operator, ignoring their set bits.
    boolean this_present_lati = true;
    boolean that_present_lati = true;
    if (this_present_lati || that_present_lati) {
      if (!(this_present_lati && that_present_lati))
        return false;
      if (this.lati != that.lati)
        return false;
    }

    boolean this_present_longi = true;
    boolean that_present_longi = true;
    if (this_present_longi || that_present_longi) {
      if (!(this_present_longi && that_present_longi))
        return false;
      if (this.longi != that.longi)
        return false;
    }

    boolean this_present_froadYN = true && this.isSetFroadYN();
    boolean that_present_froadYN = true && that.isSetFroadYN();
    if (this_present_froadYN || that_present_froadYN) {
      if (!(this_present_froadYN && that_present_froadYN))
        return false;
      if (!this.froadYN.equals(that.froadYN))
        return false;
    }

    boolean this_present_mmNo = true && this.isSetMmNo();
    boolean that_present_mmNo = true && that.isSetMmNo();
    if (this_present_mmNo || that_present_mmNo) {
      if (!(this_present_mmNo && that_present_mmNo))
        return false;
      if (!this.mmNo.equals(that.mmNo))
        return false;
    }

    // realAtclNo is always compared by value, like atclNo.
    boolean this_present_realAtclNo = true;
    boolean that_present_realAtclNo = true;
    if (this_present_realAtclNo || that_present_realAtclNo) {
      if (!(this_present_realAtclNo && that_present_realAtclNo))
        return false;
      if (this.realAtclNo != that.realAtclNo)
        return false;
    }

    boolean this_present_realtorPic1 = true && this.isSetRealtorPic1();
    boolean that_present_realtorPic1 = true && that.isSetRealtorPic1();
    if (this_present_realtorPic1 || that_present_realtorPic1) {
      if (!(this_present_realtorPic1 && that_present_realtorPic1))
        return false;
      if (!this.realtorPic1.equals(that.realtorPic1))
        return false;
    }

    boolean this_present_realtorPic2 = true && this.isSetRealtorPic2();
    boolean that_present_realtorPic2 = true && that.isSetRealtorPic2();
    if (this_present_realtorPic2 || that_present_realtorPic2) {
      if (!(this_present_realtorPic2 && that_present_realtorPic2))
        return false;
      if (!this.realtorPic2.equals(that.realtorPic2))
        return false;
    }

    boolean this_present_realtorPic3 = true && this.isSetRealtorPic3();
    boolean that_present_realtorPic3 = true && that.isSetRealtorPic3();
    if (this_present_realtorPic3 || that_present_realtorPic3) {
      if (!(this_present_realtorPic3 && that_present_realtorPic3))
        return false;
      if (!this.realtorPic3.equals(that.realtorPic3))
        return false;
    }

    boolean this_present_realtorRphone = true && this.isSetRealtorRphone();
    boolean that_present_realtorRphone = true && that.isSetRealtorRphone();
    if (this_present_realtorRphone || that_present_realtorRphone) {
      if (!(this_present_realtorRphone && that_present_realtorRphone))
        return false;
      if (!this.realtorRphone.equals(that.realtorRphone))
        return false;
    }

    boolean this_present_memNo = true && this.isSetMemNo();
    boolean that_present_memNo = true && that.isSetMemNo();
    if (this_present_memNo || that_present_memNo) {
      if (!(this_present_memNo && that_present_memNo))
        return false;
      if (!this.memNo.equals(that.memNo))
        return false;
    }

    boolean this_present_custom = true && this.isSetCustom();
    boolean that_present_custom = true && that.isSetCustom();
    if (this_present_custom || that_present_custom) {
      if (!(this_present_custom && that_present_custom))
        return false;
      if (!this.custom.equals(that.custom))
        return false;
    }

    boolean this_present_orgUrl = true && this.isSetOrgUrl();
    boolean that_present_orgUrl = true && that.isSetOrgUrl();
    if (this_present_orgUrl || that_present_orgUrl) {
      if (!(this_present_orgUrl && that_present_orgUrl))
        return false;
      if (!this.orgUrl.equals(that.orgUrl))
        return false;
    }

    boolean this_present_vrImg = true && this.isSetVrImg();
    boolean that_present_vrImg = true && that.isSetVrImg();
    if (this_present_vrImg || that_present_vrImg) {
      if (!(this_present_vrImg && that_present_vrImg))
        return false;
      if (!this.vrImg.equals(that.vrImg))
        return false;
    }

    boolean this_present_realtorHphone = true && this.isSetRealtorHphone();
    boolean that_present_realtorHphone = true && that.isSetRealtorHphone();
    if (this_present_realtorHphone || that_present_realtorHphone) {
      if (!(this_present_realtorHphone && that_present_realtorHphone))
        return false;
      if (!this.realtorHphone.equals(that.realtorHphone))
        return false;
    }

    // Every field matched, or was unset on both sides.
    return true;
  }

  /**
   * Hashes the same presence-and-value sequence that equals compares, so beans equal under equals
   * get equal hashes.
   */
  @Override
  public int hashCode() {
    // Collects, for each field in id order, a presence flag followed by the value when present,
    // then hashes the whole list.
    List<Object> list = new ArrayList<Object>();

    boolean present_gid = true && (isSetGid());
    // Adding the flag before the value keeps an unset field from hashing like a field set to some
    // value. For example, a bean with only gid "a" set starts the list as true, "a", true, 0,
    // false, false.
    list.add(present_gid);
    if (present_gid)
      list.add(gid);

    // Primitives are always marked present, so their values always enter the hash, matching
    // equals.
    boolean present_atclNo = true;
    list.add(present_atclNo);
    if (present_atclNo)
      list.add(atclNo);

    boolean present_atclType = true && (isSetAtclType());
    list.add(present_atclType);
    if (present_atclType)
      list.add(atclType);

    boolean present_cateCd = true && (isSetCateCd());
    list.add(present_cateCd);
    if (present_cateCd)
      list.add(cateCd);

    boolean present_tradeType = true && (isSetTradeType());
    list.add(present_tradeType);
    if (present_tradeType)
      list.add(tradeType);

    boolean present_commonTagYN = true && (isSetCommonTagYN());
    list.add(present_commonTagYN);
    if (present_commonTagYN)
      list.add(commonTagYN);

    boolean present_allRentTagYN = true && (isSetAllRentTagYN());
    list.add(present_allRentTagYN);
    if (present_allRentTagYN)
      list.add(allRentTagYN);

    boolean present_costTitle = true && (isSetCostTitle());
    list.add(present_costTitle);
    if (present_costTitle)
      list.add(costTitle);

    boolean present_costStr = true && (isSetCostStr());
    list.add(present_costStr);
    if (present_costStr)
      list.add(costStr);

    boolean present_feature = true && (isSetFeature());
    list.add(present_feature);
    if (present_feature)
      list.add(feature);

    boolean present_articleAddr = true && (isSetArticleAddr());
    list.add(present_articleAddr);
    if (present_articleAddr)
      list.add(articleAddr);

    boolean present_spaceTitle = true && (isSetSpaceTitle());
    list.add(present_spaceTitle);
    if (present_spaceTitle)
      list.add(spaceTitle);

    boolean present_spaceStr = true && (isSetSpaceStr());
    list.add(present_spaceStr);
    if (present_spaceStr)
      list.add(spaceStr);

    boolean present_photoUrl = true && (isSetPhotoUrl());
    list.add(present_photoUrl);
    // Adds the list object itself; its hash comes from List.hashCode over the elements.
    if (present_photoUrl)
      list.add(photoUrl);

    boolean present_infos = true && (isSetInfos());
    list.add(present_infos);
    if (present_infos)
      list.add(infos);

    boolean present_realtorRname = true && (isSetRealtorRname());
    list.add(present_realtorRname);
    if (present_realtorRname)
      list.add(realtorRname);

    boolean present_realtorCphone = true && (isSetRealtorCphone());
    list.add(present_realtorCphone);
    if (present_realtorCphone)
      list.add(realtorCphone);

    boolean present_realtorName = true && (isSetRealtorName());
    list.add(present_realtorName);
    if (present_realtorName)
      list.add(realtorName);

    boolean present_lati = true;
    list.add(present_lati);
    // The double is boxed to Double, so its hash comes from Double.hashCode.
    if (present_lati)
      list.add(lati);

    boolean present_longi = true;
    list.add(present_longi);
    if (present_longi)
      list.add(longi);

    boolean present_froadYN = true && (isSetFroadYN());
    list.add(present_froadYN);
    if (present_froadYN)
      list.add(froadYN);

    boolean present_mmNo = true && (isSetMmNo());
    list.add(present_mmNo);
    if (present_mmNo)
      list.add(mmNo);

    boolean present_realAtclNo = true;
    list.add(present_realAtclNo);
    if (present_realAtclNo)
      list.add(realAtclNo);

    boolean present_realtorPic1 = true && (isSetRealtorPic1());
    list.add(present_realtorPic1);
    if (present_realtorPic1)
      list.add(realtorPic1);

    boolean present_realtorPic2 = true && (isSetRealtorPic2());
    list.add(present_realtorPic2);
    if (present_realtorPic2)
      list.add(realtorPic2);

    boolean present_realtorPic3 = true && (isSetRealtorPic3());
    list.add(present_realtorPic3);
    if (present_realtorPic3)
      list.add(realtorPic3);

    boolean present_realtorRphone = true && (isSetRealtorRphone());
    list.add(present_realtorRphone);
    if (present_realtorRphone)
      list.add(realtorRphone);

    boolean present_memNo = true && (isSetMemNo());
    list.add(present_memNo);
    if (present_memNo)
      list.add(memNo);

    boolean present_custom = true && (isSetCustom());
    list.add(present_custom);
    if (present_custom)
      list.add(custom);

    boolean present_orgUrl = true && (isSetOrgUrl());
    list.add(present_orgUrl);
    if (present_orgUrl)
      list.add(orgUrl);

    boolean present_vrImg = true && (isSetVrImg());
    list.add(present_vrImg);
    if (present_vrImg)
      list.add(vrImg);

    boolean present_realtorHphone = true && (isSetRealtorHphone());
    list.add(present_realtorHphone);
    if (present_realtorHphone)
      list.add(realtorHphone);

    // List.hashCode combines the entries in order, so the same values in different fields give
    // different hashes.
    return list.hashCode();
  }

  /**
   * Orders beans field by field in id order. For each field an unset value sorts before a set one,
   * and if both are set the values decide; the first non-zero result wins.
   */
  @Override
  public int compareTo(ThriftProductDetailViewBean other) {
    // Beans of different runtime classes are ordered by class name instead of by fields; a null
    // argument throws NullPointerException at getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Holds the result of the latest comparison; any non-zero value ends the method at once.
    int lastComparison = 0;

    // Boolean ordering puts false before true, so a bean without gid sorts ahead of one with gid.
    lastComparison = Boolean.valueOf(isSetGid()).compareTo(other.isSetGid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGid()) {
      // Compares only when this side is set, and the line before has already proven the other side
      // is set too.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.gid, other.gid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, ordering does look at the primitive set bits, so two beans equal under equals
    // can still compare non-zero here.
    lastComparison = Boolean.valueOf(isSetAtclNo()).compareTo(other.isSetAtclNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAtclNo()) {
      // Numeric comparison of the two ints, e.g. atclNo 3 against 7 gives a negative result.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.atclNo, other.atclNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAtclType()).compareTo(other.isSetAtclType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAtclType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.atclType, other.atclType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCateCd()).compareTo(other.isSetCateCd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCateCd()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cateCd, other.cateCd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTradeType()).compareTo(other.isSetTradeType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTradeType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tradeType, other.tradeType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommonTagYN()).compareTo(other.isSetCommonTagYN());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommonTagYN()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.commonTagYN, other.commonTagYN);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAllRentTagYN()).compareTo(other.isSetAllRentTagYN());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAllRentTagYN()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allRentTagYN, other.allRentTagYN);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCostTitle()).compareTo(other.isSetCostTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCostTitle()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.costTitle, other.costTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCostStr()).compareTo(other.isSetCostStr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCostStr()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.costStr, other.costStr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFeature()).compareTo(other.isSetFeature());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFeature()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.feature, other.feature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetArticleAddr()).compareTo(other.isSetArticleAddr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetArticleAddr()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.articleAddr, other.articleAddr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpaceTitle()).compareTo(other.isSetSpaceTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpaceTitle()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.spaceTitle, other.spaceTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpaceStr()).compareTo(other.isSetSpaceStr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpaceStr()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.spaceStr, other.spaceStr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPhotoUrl()).compareTo(other.isSetPhotoUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPhotoUrl()) {
      // TBaseHelper compares list sizes first and then elements in order, so a shorter photoUrl
      // list sorts first whatever its contents.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.photoUrl, other.photoUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInfos()).compareTo(other.isSetInfos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInfos()) {
      // Element ordering for infos depends on ThriftInfoPairBean being comparable.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.infos, other.infos);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRealtorRname()).compareTo(other.isSetRealtorRname());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRealtorRname()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.realtorRname, other.realtorRname);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRealtorCphone()).compareTo(other.isSetRealtorCphone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRealtorCphone()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.realtorCphone, other.realtorCphone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRealtorName()).compareTo(other.isSetRealtorName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRealtorName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.realtorName, other.realtorName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLati()).compareTo(other.isSetLati());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLati()) {
      // Compares the doubles only when both lati bits are on; if the bits differ, the bit
      // comparison already decided.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lati, other.lati);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLongi()).compareTo(other.isSetLongi());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLongi()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.longi, other.longi);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFroadYN()).compareTo(other.isSetFroadYN());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFroadYN()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.froadYN, other.froadYN);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMmNo()).compareTo(other.isSetMmNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMmNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mmNo, other.mmNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRealAtclNo()).compareTo(other.isSetRealAtclNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRealAtclNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.realAtclNo, other.realAtclNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRealtorPic1()).compareTo(other.isSetRealtorPic1());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRealtorPic1()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.realtorPic1, other.realtorPic1);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRealtorPic2()).compareTo(other.isSetRealtorPic2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRealtorPic2()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.realtorPic2, other.realtorPic2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRealtorPic3()).compareTo(other.isSetRealtorPic3());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRealtorPic3()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.realtorPic3, other.realtorPic3);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRealtorRphone()).compareTo(other.isSetRealtorRphone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRealtorRphone()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.realtorRphone, other.realtorRphone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMemNo()).compareTo(other.isSetMemNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.memNo, other.memNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCustom()).compareTo(other.isSetCustom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustom()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.custom, other.custom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrgUrl()).compareTo(other.isSetOrgUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrgUrl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orgUrl, other.orgUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVrImg()).compareTo(other.isSetVrImg());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVrImg()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vrImg, other.vrImg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRealtorHphone()).compareTo(other.isSetRealtorHphone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRealtorHphone()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.realtorHphone, other.realtorHphone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same set state and the same value.
    return 0;
  }

  /**
   * Delegates to the enum switch, returning null for unknown ids.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fills this bean from the protocol with the scheme the protocol names; fields absent from the
   * input keep whatever values the bean already held.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // A new scheme object is created on every call by the factory, so scheme objects hold no state
    // between reads.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Writes through the scheme matching the protocol, so the same bean can be field-tagged or
   * tuple-encoded depending on the protocol passed in.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists every field in id order as name:value pairs, writing null for null references and
   * printing primitives whatever their set bit.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ThriftProductDetailViewBean(");
    // Left at true only until the first field; after gid it stays false, so a comma separates
    // every following pair.
    boolean first = true;

    sb.append("gid:");
    if (this.gid == null) {
      sb.append("null");
    } else {
      sb.append(this.gid);
    }
    first = false;
    // Always true at this point, so every field after gid is preceded by ", ".
    if (!first) sb.append(", ");
    sb.append("atclNo:");
    // Primitive values are appended directly, e.g. atclNo:0 for a cleared bean.
    sb.append(this.atclNo);
    first = false;
    if (!first) sb.append(", ");
    sb.append("atclType:");
    if (this.atclType == null) {
      sb.append("null");
    } else {
      sb.append(this.atclType);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("cateCd:");
    if (this.cateCd == null) {
      sb.append("null");
    } else {
      sb.append(this.cateCd);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("tradeType:");
    if (this.tradeType == null) {
      sb.append("null");
    } else {
      sb.append(this.tradeType);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("commonTagYN:");
    if (this.commonTagYN == null) {
      sb.append("null");
    } else {
      sb.append(this.commonTagYN);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("allRentTagYN:");
    if (this.allRentTagYN == null) {
      sb.append("null");
    } else {
      sb.append(this.allRentTagYN);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("costTitle:");
    if (this.costTitle == null) {
      sb.append("null");
    } else {
      sb.append(this.costTitle);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("costStr:");
    if (this.costStr == null) {
      sb.append("null");
    } else {
      sb.append(this.costStr);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("feature:");
    if (this.feature == null) {
      sb.append("null");
    } else {
      sb.append(this.feature);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("articleAddr:");
    if (this.articleAddr == null) {
      sb.append("null");
    } else {
      sb.append(this.articleAddr);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("spaceTitle:");
    if (this.spaceTitle == null) {
      sb.append("null");
    } else {
      sb.append(this.spaceTitle);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("spaceStr:");
    if (this.spaceStr == null) {
      sb.append("null");
    } else {
      sb.append(this.spaceStr);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("photoUrl:");
    if (this.photoUrl == null) {
      sb.append("null");
    } else {
      // Lists print through their own toString, e.g. [a, b].
      sb.append(this.photoUrl);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("infos:");
    if (this.infos == null) {
      sb.append("null");
    } else {
      sb.append(this.infos);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("realtorRname:");
    if (this.realtorRname == null) {
      sb.append("null");
    } else {
      sb.append(this.realtorRname);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("realtorCphone:");
    if (this.realtorCphone == null) {
      sb.append("null");
    } else {
      sb.append(this.realtorCphone);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("realtorName:");
    if (this.realtorName == null) {
      sb.append("null");
    } else {
      sb.append(this.realtorName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("lati:");
    sb.append(this.lati);
    first = false;
    if (!first) sb.append(", ");
    sb.append("longi:");
    sb.append(this.longi);
    first = false;
    if (!first) sb.append(", ");
    sb.append("froadYN:");
    if (this.froadYN == null) {
      sb.append("null");
    } else {
      sb.append(this.froadYN);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("mmNo:");
    if (this.mmNo == null) {
      sb.append("null");
    } else {
      sb.append(this.mmNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("realAtclNo:");
    sb.append(this.realAtclNo);
    first = false;
    if (!first) sb.append(", ");
    sb.append("realtorPic1:");
    if (this.realtorPic1 == null) {
      sb.append("null");
    } else {
      sb.append(this.realtorPic1);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("realtorPic2:");
    if (this.realtorPic2 == null) {
      sb.append("null");
    } else {
      sb.append(this.realtorPic2);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("realtorPic3:");
    if (this.realtorPic3 == null) {
      sb.append("null");
    } else {
      sb.append(this.realtorPic3);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("realtorRphone:");
    if (this.realtorRphone == null) {
      sb.append("null");
    } else {
      sb.append(this.realtorRphone);
    }
    first = false;
    if (!first) sb.append(", ");
    // Reads memNo directly rather than through getMemNo, so printing the bean does not write to
    // the platform log.
    sb.append("memNo:");
    if (this.memNo == null) {
      sb.append("null");
    } else {
      sb.append(this.memNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("custom:");
    if (this.custom == null) {
      sb.append("null");
    } else {
      sb.append(this.custom);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orgUrl:");
    if (this.orgUrl == null) {
      sb.append("null");
    } else {
      sb.append(this.orgUrl);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("vrImg:");
    if (this.vrImg == null) {
      sb.append("null");
    } else {
      sb.append(this.vrImg);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("realtorHphone:");
    if (this.realtorHphone == null) {
      sb.append("null");
    } else {
      sb.append(this.realtorHphone);
    }
    first = false;
    // Closes the text, which opens with the class name and a parenthesis.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so both schemes accept a bean with any combination of unset fields.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization hook that writes the bean with Thrift's compact protocol over the object
   * stream instead of default field serialization.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // TCompactProtocol reports the standard scheme, so this goes through the field-tagged
      // writer.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Wraps Thrift failures in IOException, the only checked exception this hook may throw.
      throw new java.io.IOException(te);
    }
  }

  /**
   * Java deserialization hook that reads the compact-protocol form written by writeObject.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // The set bits are cleared before reading so that only primitives actually present in the
    // stream end up marked set.
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // Decodes through the field-tagged reader, filling fields as they appear in the stream.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new field-tagged scheme object on every call.
   */
  private static class ThriftProductDetailViewBeanStandardSchemeFactory implements SchemeFactory {
    public ThriftProductDetailViewBeanStandardScheme getScheme() {
      return new ThriftProductDetailViewBeanStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: every value is written with its id and type, so the reader can skip
   * unknown or mistyped fields.
   */
  private static class ThriftProductDetailViewBeanStandardScheme extends StandardScheme<ThriftProductDetailViewBean> {

    /**
     * Reads field headers until STOP, storing each recognized field whose wire type matches; the
     * bean is not cleared first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, ThriftProductDetailViewBean struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Consumes the struct header before the field loop; readStructEnd closes it after STOP.
      iprot.readStructBegin();
      while (true)
      {
        // Each iteration reads one header giving the field's type and id.
        schemeField = iprot.readFieldBegin();
        // A STOP header marks the end of the struct's fields and ends the loop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the numeric id, so wire names are never consulted while reading.
        switch (schemeField.id) {
          case 1: // GID
            // Accepts gid only with STRING type; any other type is skipped so the stream stays
            // aligned.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.gid = iprot.readString();
              struct.setGidIsSet(true);
            } else { 
              // Skips exactly one value of the announced type, keeping the reader positioned at
              // the next field header.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ATCL_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Stores the int and turns bit 0 on, so the value read counts as set even when it is
              // 0.
              struct.atclNo = iprot.readI32();
              struct.setAtclNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ATCL_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.atclType = iprot.readString();
              struct.setAtclTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CATE_CD
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.cateCd = iprot.readString();
              struct.setCateCdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TRADE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.tradeType = iprot.readString();
              struct.setTradeTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // COMMON_TAG_YN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.commonTagYN = iprot.readString();
              struct.setCommonTagYNIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ALL_RENT_TAG_YN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.allRentTagYN = iprot.readString();
              struct.setAllRentTagYNIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // COST_TITLE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.costTitle = iprot.readString();
              struct.setCostTitleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // COST_STR
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.costStr = iprot.readString();
              struct.setCostStrIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // FEATURE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.feature = iprot.readString();
              struct.setFeatureIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // ARTICLE_ADDR
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.articleAddr = iprot.readString();
              struct.setArticleAddrIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // SPACE_TITLE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.spaceTitle = iprot.readString();
              struct.setSpaceTitleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // SPACE_STR
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.spaceStr = iprot.readString();
              struct.setSpaceStrIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // PHOTO_URL
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header supplies the element count; the loop reads exactly that many
                // strings.
                org.apache.thrift.protocol.TList _list164 = iprot.readListBegin();
                // Replaces any existing list instead of appending to it; the count also sets the
                // initial capacity, so a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                struct.photoUrl = new ArrayList<String>(_list164.size);
                String _elem165;
                for (int _i166 = 0; _i166 < _list164.size; ++_i166)
                {
                  _elem165 = iprot.readString();
                  struct.photoUrl.add(_elem165);
                }
                // Consumes the list terminator expected by the protocol.
                iprot.readListEnd();
              }
              // Has no effect for a reference field, which is already set by being non-null.
              struct.setPhotoUrlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // INFOS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list167 = iprot.readListBegin();
                struct.infos = new ArrayList<ThriftInfoPairBean>(_list167.size);
                ThriftInfoPairBean _elem168;
                for (int _i169 = 0; _i169 < _list167.size; ++_i169)
                {
                  // Each element starts as a fresh ThriftInfoPairBean and reads itself from the
                  // stream in turn.
                  _elem168 = new ThriftInfoPairBean();
                  _elem168.read(iprot);
                  struct.infos.add(_elem168);
                }
                iprot.readListEnd();
              }
              struct.setInfosIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // REALTOR_RNAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.realtorRname = iprot.readString();
              struct.setRealtorRnameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // REALTOR_CPHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.realtorCphone = iprot.readString();
              struct.setRealtorCphoneIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // REALTOR_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.realtorName = iprot.readString();
              struct.setRealtorNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // LATI
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              // Stores the double and turns bit 1 on.
              struct.lati = iprot.readDouble();
              struct.setLatiIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // LONGI
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.longi = iprot.readDouble();
              struct.setLongiIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // FROAD_YN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.froadYN = iprot.readString();
              struct.setFroadYNIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // MM_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.mmNo = iprot.readString();
              struct.setMmNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // REAL_ATCL_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.realAtclNo = iprot.readI32();
              struct.setRealAtclNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // REALTOR_PIC1
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.realtorPic1 = iprot.readString();
              struct.setRealtorPic1IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // REALTOR_PIC2
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.realtorPic2 = iprot.readString();
              struct.setRealtorPic2IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // REALTOR_PIC3
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.realtorPic3 = iprot.readString();
              struct.setRealtorPic3IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // REALTOR_RPHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.realtorRphone = iprot.readString();
              struct.setRealtorRphoneIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // MEM_NO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // Reads memNo straight into the field without going through setMemNo.
              struct.memNo = iprot.readString();
              struct.setMemNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // CUSTOM
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list170 = iprot.readListBegin();
                // A custom list in the stream replaces any earlier custom list held by the bean.
                struct.custom = new ArrayList<ThriftInfoPairBean>(_list170.size);
                ThriftInfoPairBean _elem171;
                for (int _i172 = 0; _i172 < _list170.size; ++_i172)
                {
                  _elem171 = new ThriftInfoPairBean();
                  _elem171.read(iprot);
                  struct.custom.add(_elem171);
                }
                iprot.readListEnd();
              }
              struct.setCustomIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // ORG_URL
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list173 = iprot.readListBegin();
                struct.orgUrl = new ArrayList<String>(_list173.size);
                String _elem174;
                for (int _i175 = 0; _i175 < _list173.size; ++_i175)
                {
                  _elem174 = iprot.readString();
                  struct.orgUrl.add(_elem174);
                }
                iprot.readListEnd();
              }
              struct.setOrgUrlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // VR_IMG
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list176 = iprot.readListBegin();
                struct.vrImg = new ArrayList<ThriftInfoPairBean>(_list176.size);
                ThriftInfoPairBean _elem177;
                for (int _i178 = 0; _i178 < _list176.size; ++_i178)
                {
                  _elem177 = new ThriftInfoPairBean();
                  _elem177.read(iprot);
                  struct.vrImg.add(_elem177);
                }
                iprot.readListEnd();
              }
              struct.setVrImgIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // REALTOR_HPHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.realtorHphone = iprot.readString();
              struct.setRealtorHphoneIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped, so data written with more fields than this bean knows can
          // still be read.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, whether it was stored or skipped.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after all fields are in; with no checks, any subset of fields is accepted.
      struct.validate();
    }

    /**
     * Writes every non-null reference field and always the four primitives, in id order, then a
     * STOP marker.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, ThriftProductDetailViewBean struct) throws org.apache.thrift.TException {
      // Performs no checks, so writing never fails on missing fields.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null reference fields are left out of the output entirely, so the reader leaves them as
      // they were.
      if (struct.gid != null) {
        oprot.writeFieldBegin(GID_FIELD_DESC);
        oprot.writeString(struct.gid);
        oprot.writeFieldEnd();
      }
      // Written unconditionally, set bit or not, so a bean that never had atclNo assigned still
      // sends 0.
      oprot.writeFieldBegin(ATCL_NO_FIELD_DESC);
      oprot.writeI32(struct.atclNo);
      oprot.writeFieldEnd();
      if (struct.atclType != null) {
        oprot.writeFieldBegin(ATCL_TYPE_FIELD_DESC);
        oprot.writeString(struct.atclType);
        oprot.writeFieldEnd();
      }
      if (struct.cateCd != null) {
        oprot.writeFieldBegin(CATE_CD_FIELD_DESC);
        oprot.writeString(struct.cateCd);
        oprot.writeFieldEnd();
      }
      if (struct.tradeType != null) {
        oprot.writeFieldBegin(TRADE_TYPE_FIELD_DESC);
        oprot.writeString(struct.tradeType);
        oprot.writeFieldEnd();
      }
      if (struct.commonTagYN != null) {
        oprot.writeFieldBegin(COMMON_TAG_YN_FIELD_DESC);
        oprot.writeString(struct.commonTagYN);
        oprot.writeFieldEnd();
      }
      if (struct.allRentTagYN != null) {
        oprot.writeFieldBegin(ALL_RENT_TAG_YN_FIELD_DESC);
        oprot.writeString(struct.allRentTagYN);
        oprot.writeFieldEnd();
      }
      if (struct.costTitle != null) {
        oprot.writeFieldBegin(COST_TITLE_FIELD_DESC);
        oprot.writeString(struct.costTitle);
        oprot.writeFieldEnd();
      }
      if (struct.costStr != null) {
        oprot.writeFieldBegin(COST_STR_FIELD_DESC);
        oprot.writeString(struct.costStr);
        oprot.writeFieldEnd();
      }
      if (struct.feature != null) {
        oprot.writeFieldBegin(FEATURE_FIELD_DESC);
        oprot.writeString(struct.feature);
        oprot.writeFieldEnd();
      }
      if (struct.articleAddr != null) {
        oprot.writeFieldBegin(ARTICLE_ADDR_FIELD_DESC);
        oprot.writeString(struct.articleAddr);
        oprot.writeFieldEnd();
      }
      if (struct.spaceTitle != null) {
        oprot.writeFieldBegin(SPACE_TITLE_FIELD_DESC);
        oprot.writeString(struct.spaceTitle);
        oprot.writeFieldEnd();
      }
      if (struct.spaceStr != null) {
        oprot.writeFieldBegin(SPACE_STR_FIELD_DESC);
        oprot.writeString(struct.spaceStr);
        oprot.writeFieldEnd();
      }
      if (struct.photoUrl != null) {
        oprot.writeFieldBegin(PHOTO_URL_FIELD_DESC);
        {
          // The list header carries the element type STRING and the count, and the elements follow
          // without individual headers.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.photoUrl.size()));
          for (String _iter179 : struct.photoUrl)
          {
            oprot.writeString(_iter179);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.infos != null) {
        oprot.writeFieldBegin(INFOS_FIELD_DESC);
        {
          // Struct elements are declared as STRUCT, and each element writes its own fields and
          // STOP.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.infos.size()));
          for (ThriftInfoPairBean _iter180 : struct.infos)
          {
            _iter180.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.realtorRname != null) {
        oprot.writeFieldBegin(REALTOR_RNAME_FIELD_DESC);
        oprot.writeString(struct.realtorRname);
        oprot.writeFieldEnd();
      }
      if (struct.realtorCphone != null) {
        oprot.writeFieldBegin(REALTOR_CPHONE_FIELD_DESC);
        oprot.writeString(struct.realtorCphone);
        oprot.writeFieldEnd();
      }
      if (struct.realtorName != null) {
        oprot.writeFieldBegin(REALTOR_NAME_FIELD_DESC);
        oprot.writeString(struct.realtorName);
        oprot.writeFieldEnd();
      }
      // lati and longi are always written, like atclNo, regardless of their set bits.
      oprot.writeFieldBegin(LATI_FIELD_DESC);
      oprot.writeDouble(struct.lati);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LONGI_FIELD_DESC);
      oprot.writeDouble(struct.longi);
      oprot.writeFieldEnd();
      if (struct.froadYN != null) {
        oprot.writeFieldBegin(FROAD_YN_FIELD_DESC);
        oprot.writeString(struct.froadYN);
        oprot.writeFieldEnd();
      }
      if (struct.mmNo != null) {
        oprot.writeFieldBegin(MM_NO_FIELD_DESC);
        oprot.writeString(struct.mmNo);
        oprot.writeFieldEnd();
      }
      // realAtclNo is always written, even when unset.
      oprot.writeFieldBegin(REAL_ATCL_NO_FIELD_DESC);
      oprot.writeI32(struct.realAtclNo);
      oprot.writeFieldEnd();
      if (struct.realtorPic1 != null) {
        oprot.writeFieldBegin(REALTOR_PIC1_FIELD_DESC);
        oprot.writeString(struct.realtorPic1);
        oprot.writeFieldEnd();
      }
      if (struct.realtorPic2 != null) {
        oprot.writeFieldBegin(REALTOR_PIC2_FIELD_DESC);
        oprot.writeString(struct.realtorPic2);
        oprot.writeFieldEnd();
      }
      if (struct.realtorPic3 != null) {
        oprot.writeFieldBegin(REALTOR_PIC3_FIELD_DESC);
        oprot.writeString(struct.realtorPic3);
        oprot.writeFieldEnd();
      }
      if (struct.realtorRphone != null) {
        oprot.writeFieldBegin(REALTOR_RPHONE_FIELD_DESC);
        oprot.writeString(struct.realtorRphone);
        oprot.writeFieldEnd();
      }
      if (struct.memNo != null) {
        oprot.writeFieldBegin(MEM_NO_FIELD_DESC);
        oprot.writeString(struct.memNo);
        oprot.writeFieldEnd();
      }
      if (struct.custom != null) {
        oprot.writeFieldBegin(CUSTOM_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.custom.size()));
          for (ThriftInfoPairBean _iter181 : struct.custom)
          {
            _iter181.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.orgUrl != null) {
        oprot.writeFieldBegin(ORG_URL_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.orgUrl.size()));
          for (String _iter182 : struct.orgUrl)
          {
            oprot.writeString(_iter182);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.vrImg != null) {
        oprot.writeFieldBegin(VR_IMG_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.vrImg.size()));
          for (ThriftInfoPairBean _iter183 : struct.vrImg)
          {
            _iter183.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.realtorHphone != null) {
        oprot.writeFieldBegin(REALTOR_HPHONE_FIELD_DESC);
        oprot.writeString(struct.realtorHphone);
        oprot.writeFieldEnd();
      }
      // STOP ends the field list; the reader's loop relies on it to finish.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme object on every call.
   */
  private static class ThriftProductDetailViewBeanTupleSchemeFactory implements SchemeFactory {
    public ThriftProductDetailViewBeanTupleScheme getScheme() {
      return new ThriftProductDetailViewBeanTupleScheme();
    }
  }

  /**
   * Tuple encoding: a 32-bit presence mask followed by bare values in id order, with no ids or
   * types.
   */
  private static class ThriftProductDetailViewBeanTupleScheme extends TupleScheme<ThriftProductDetailViewBean> {

    /**
     * Builds the presence mask from each field's set state, writes it, then writes only the set
     * values in the same order.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ThriftProductDetailViewBean struct) throws org.apache.thrift.TException {
      // Casts to TTupleProtocol, so this scheme works only with a tuple protocol; any other
      // protocol throws ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with id i+1, e.g. gid is bit 0 and realtorHphone bit 31.
      BitSet optionals = new BitSet();
      if (struct.isSetGid()) {
        // Reference fields set their bit when non-null.
        optionals.set(0);
      }
      if (struct.isSetAtclNo()) {
        // Primitives set their bit only when the isset bit is on, so an unset atclNo is left out
        // even if it holds a number.
        optionals.set(1);
      }
      if (struct.isSetAtclType()) {
        optionals.set(2);
      }
      if (struct.isSetCateCd()) {
        optionals.set(3);
      }
      if (struct.isSetTradeType()) {
        optionals.set(4);
      }
      if (struct.isSetCommonTagYN()) {
        optionals.set(5);
      }
      if (struct.isSetAllRentTagYN()) {
        optionals.set(6);
      }
      if (struct.isSetCostTitle()) {
        optionals.set(7);
      }
      if (struct.isSetCostStr()) {
        optionals.set(8);
      }
      if (struct.isSetFeature()) {
        optionals.set(9);
      }
      if (struct.isSetArticleAddr()) {
        optionals.set(10);
      }
      if (struct.isSetSpaceTitle()) {
        optionals.set(11);
      }
      if (struct.isSetSpaceStr()) {
        optionals.set(12);
      }
      if (struct.isSetPhotoUrl()) {
        optionals.set(13);
      }
      if (struct.isSetInfos()) {
        optionals.set(14);
      }
      if (struct.isSetRealtorRname()) {
        optionals.set(15);
      }
      if (struct.isSetRealtorCphone()) {
        optionals.set(16);
      }
      if (struct.isSetRealtorName()) {
        optionals.set(17);
      }
      if (struct.isSetLati()) {
        // For example, a bean with only gid and lati set writes a mask with bits 0 and 18 on,
        // followed by the gid string and the lati double.
        optionals.set(18);
      }
      if (struct.isSetLongi()) {
        optionals.set(19);
      }
      if (struct.isSetFroadYN()) {
        optionals.set(20);
      }
      if (struct.isSetMmNo()) {
        optionals.set(21);
      }
      if (struct.isSetRealAtclNo()) {
        optionals.set(22);
      }
      if (struct.isSetRealtorPic1()) {
        optionals.set(23);
      }
      if (struct.isSetRealtorPic2()) {
        optionals.set(24);
      }
      if (struct.isSetRealtorPic3()) {
        optionals.set(25);
      }
      if (struct.isSetRealtorRphone()) {
        optionals.set(26);
      }
      if (struct.isSetMemNo()) {
        optionals.set(27);
      }
      if (struct.isSetCustom()) {
        optionals.set(28);
      }
      if (struct.isSetOrgUrl()) {
        optionals.set(29);
      }
      if (struct.isSetVrImg()) {
        optionals.set(30);
      }
      if (struct.isSetRealtorHphone()) {
        optionals.set(31);
      }
      // Writes the mask at a fixed width of 32 bits, which must equal the width the reader asks
      // for.
      oprot.writeBitSet(optionals, 32);
      // Values follow in mask-bit order; the reader depends on this exact order because no ids are
      // written.
      if (struct.isSetGid()) {
        oprot.writeString(struct.gid);
      }
      if (struct.isSetAtclNo()) {
        oprot.writeI32(struct.atclNo);
      }
      if (struct.isSetAtclType()) {
        oprot.writeString(struct.atclType);
      }
      if (struct.isSetCateCd()) {
        oprot.writeString(struct.cateCd);
      }
      if (struct.isSetTradeType()) {
        oprot.writeString(struct.tradeType);
      }
      if (struct.isSetCommonTagYN()) {
        oprot.writeString(struct.commonTagYN);
      }
      if (struct.isSetAllRentTagYN()) {
        oprot.writeString(struct.allRentTagYN);
      }
      if (struct.isSetCostTitle()) {
        oprot.writeString(struct.costTitle);
      }
      if (struct.isSetCostStr()) {
        oprot.writeString(struct.costStr);
      }
      if (struct.isSetFeature()) {
        oprot.writeString(struct.feature);
      }
      if (struct.isSetArticleAddr()) {
        oprot.writeString(struct.articleAddr);
      }
      if (struct.isSetSpaceTitle()) {
        oprot.writeString(struct.spaceTitle);
      }
      if (struct.isSetSpaceStr()) {
        oprot.writeString(struct.spaceStr);
      }
      if (struct.isSetPhotoUrl()) {
        {
          // Lists are written as a bare int count followed by the elements, with no element type.
          oprot.writeI32(struct.photoUrl.size());
          for (String _iter184 : struct.photoUrl)
          {
            oprot.writeString(_iter184);
          }
        }
      }
      if (struct.isSetInfos()) {
        {
          // Each struct element writes itself with the same tuple protocol.
          oprot.writeI32(struct.infos.size());
          for (ThriftInfoPairBean _iter185 : struct.infos)
          {
            _iter185.write(oprot);
          }
        }
      }
      if (struct.isSetRealtorRname()) {
        oprot.writeString(struct.realtorRname);
      }
      if (struct.isSetRealtorCphone()) {
        oprot.writeString(struct.realtorCphone);
      }
      if (struct.isSetRealtorName()) {
        oprot.writeString(struct.realtorName);
      }
      // Written only when the lati bit is on, unlike the field-tagged writer, which always writes
      // it.
      if (struct.isSetLati()) {
        oprot.writeDouble(struct.lati);
      }
      if (struct.isSetLongi()) {
        oprot.writeDouble(struct.longi);
      }
      if (struct.isSetFroadYN()) {
        oprot.writeString(struct.froadYN);
      }
      if (struct.isSetMmNo()) {
        oprot.writeString(struct.mmNo);
      }
      if (struct.isSetRealAtclNo()) {
        oprot.writeI32(struct.realAtclNo);
      }
      if (struct.isSetRealtorPic1()) {
        oprot.writeString(struct.realtorPic1);
      }
      if (struct.isSetRealtorPic2()) {
        oprot.writeString(struct.realtorPic2);
      }
      if (struct.isSetRealtorPic3()) {
        oprot.writeString(struct.realtorPic3);
      }
      if (struct.isSetRealtorRphone()) {
        oprot.writeString(struct.realtorRphone);
      }
      if (struct.isSetMemNo()) {
        oprot.writeString(struct.memNo);
      }
      if (struct.isSetCustom()) {
        {
          oprot.writeI32(struct.custom.size());
          for (ThriftInfoPairBean _iter186 : struct.custom)
          {
            _iter186.write(oprot);
          }
        }
      }
      if (struct.isSetOrgUrl()) {
        {
          oprot.writeI32(struct.orgUrl.size());
          for (String _iter187 : struct.orgUrl)
          {
            oprot.writeString(_iter187);
          }
        }
      }
      if (struct.isSetVrImg()) {
        {
          oprot.writeI32(struct.vrImg.size());
          for (ThriftInfoPairBean _iter188 : struct.vrImg)
          {
            _iter188.write(oprot);
          }
        }
      }
      if (struct.isSetRealtorHphone()) {
        oprot.writeString(struct.realtorHphone);
      }
    }

    /**
     * Reads the presence mask, then for each bit that is on reads one value in the same order the
     * writer used; fields whose bit is off keep their prior values.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ThriftProductDetailViewBean struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Width 32 must match writeBitSet's width, or every following value is read from the wrong
      // position.
      BitSet incoming = iprot.readBitSet(32);
      // Bit 0 means gid follows as a string.
      if (incoming.get(0)) {
        struct.gid = iprot.readString();
        struct.setGidIsSet(true);
      }
      if (incoming.get(1)) {
        struct.atclNo = iprot.readI32();
        struct.setAtclNoIsSet(true);
      }
      if (incoming.get(2)) {
        struct.atclType = iprot.readString();
        struct.setAtclTypeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.cateCd = iprot.readString();
        struct.setCateCdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.tradeType = iprot.readString();
        struct.setTradeTypeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.commonTagYN = iprot.readString();
        struct.setCommonTagYNIsSet(true);
      }
      if (incoming.get(6)) {
        struct.allRentTagYN = iprot.readString();
        struct.setAllRentTagYNIsSet(true);
      }
      if (incoming.get(7)) {
        struct.costTitle = iprot.readString();
        struct.setCostTitleIsSet(true);
      }
      if (incoming.get(8)) {
        struct.costStr = iprot.readString();
        struct.setCostStrIsSet(true);
      }
      if (incoming.get(9)) {
        struct.feature = iprot.readString();
        struct.setFeatureIsSet(true);
      }
      if (incoming.get(10)) {
        struct.articleAddr = iprot.readString();
        struct.setArticleAddrIsSet(true);
      }
      if (incoming.get(11)) {
        struct.spaceTitle = iprot.readString();
        struct.setSpaceTitleIsSet(true);
      }
      if (incoming.get(12)) {
        struct.spaceStr = iprot.readString();
        struct.setSpaceStrIsSet(true);
      }
      if (incoming.get(13)) {
        {
          // Reads the bare element count and wraps it in a TList so the loop can use its size; the
          // type argument only labels it.
          org.apache.thrift.protocol.TList _list189 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.photoUrl = new ArrayList<String>(_list189.size);
          String _elem190;
          for (int _i191 = 0; _i191 < _list189.size; ++_i191)
          {
            _elem190 = iprot.readString();
            struct.photoUrl.add(_elem190);
          }
        }
        struct.setPhotoUrlIsSet(true);
      }
      if (incoming.get(14)) {
        {
          // Infos elements are read one struct at a time by fresh ThriftInfoPairBean objects.
          org.apache.thrift.protocol.TList _list192 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.infos = new ArrayList<ThriftInfoPairBean>(_list192.size);
          ThriftInfoPairBean _elem193;
          for (int _i194 = 0; _i194 < _list192.size; ++_i194)
          {
            _elem193 = new ThriftInfoPairBean();
            _elem193.read(iprot);
            struct.infos.add(_elem193);
          }
        }
        struct.setInfosIsSet(true);
      }
      if (incoming.get(15)) {
        struct.realtorRname = iprot.readString();
        struct.setRealtorRnameIsSet(true);
      }
      if (incoming.get(16)) {
        struct.realtorCphone = iprot.readString();
        struct.setRealtorCphoneIsSet(true);
      }
      if (incoming.get(17)) {
        struct.realtorName = iprot.readString();
        struct.setRealtorNameIsSet(true);
      }
      if (incoming.get(18)) {
        // Reads the double and turns bit 1 on.
        struct.lati = iprot.readDouble();
        struct.setLatiIsSet(true);
      }
      if (incoming.get(19)) {
        struct.longi = iprot.readDouble();
        struct.setLongiIsSet(true);
      }
      if (incoming.get(20)) {
        struct.froadYN = iprot.readString();
        struct.setFroadYNIsSet(true);
      }
      if (incoming.get(21)) {
        struct.mmNo = iprot.readString();
        struct.setMmNoIsSet(true);
      }
      if (incoming.get(22)) {
        // Reads the int and turns bit 3 on.
        struct.realAtclNo = iprot.readI32();
        struct.setRealAtclNoIsSet(true);
      }
      if (incoming.get(23)) {
        struct.realtorPic1 = iprot.readString();
        struct.setRealtorPic1IsSet(true);
      }
      if (incoming.get(24)) {
        struct.realtorPic2 = iprot.readString();
        struct.setRealtorPic2IsSet(true);
      }
      if (incoming.get(25)) {
        struct.realtorPic3 = iprot.readString();
        struct.setRealtorPic3IsSet(true);
      }
      if (incoming.get(26)) {
        struct.realtorRphone = iprot.readString();
        struct.setRealtorRphoneIsSet(true);
      }
      if (incoming.get(27)) {
        struct.memNo = iprot.readString();
        struct.setMemNoIsSet(true);
      }
      if (incoming.get(28)) {
        {
          org.apache.thrift.protocol.TList _list195 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.custom = new ArrayList<ThriftInfoPairBean>(_list195.size);
          ThriftInfoPairBean _elem196;
          for (int _i197 = 0; _i197 < _list195.size; ++_i197)
          {
            _elem196 = new ThriftInfoPairBean();
            _elem196.read(iprot);
            struct.custom.add(_elem196);
          }
        }
        struct.setCustomIsSet(true);
      }
      if (incoming.get(29)) {
        {
          org.apache.thrift.protocol.TList _list198 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.orgUrl = new ArrayList<String>(_list198.size);
          String _elem199;
          for (int _i200 = 0; _i200 < _list198.size; ++_i200)
          {
            _elem199 = iprot.readString();
            struct.orgUrl.add(_elem199);
          }
        }
        struct.setOrgUrlIsSet(true);
      }
      if (incoming.get(30)) {
        {
          // The count read here sets the number of ThriftInfoPairBean elements read into a new
          // vrImg list.
          org.apache.thrift.protocol.TList _list201 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.vrImg = new ArrayList<ThriftInfoPairBean>(_list201.size);
          ThriftInfoPairBean _elem202;
          for (int _i203 = 0; _i203 < _list201.size; ++_i203)
          {
            _elem202 = new ThriftInfoPairBean();
            _elem202.read(iprot);
            struct.vrImg.add(_elem202);
          }
        }
        struct.setVrImgIsSet(true);
      }
      // Bit 31 is the last mask bit and covers realtorHphone.
      if (incoming.get(31)) {
        struct.realtorHphone = iprot.readString();
        struct.setRealtorHphoneIsSet(true);
      }
    }
  }

}
