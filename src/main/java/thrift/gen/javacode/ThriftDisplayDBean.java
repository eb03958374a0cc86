/*
 * Holds one record of 26 fields (eleven strings, three ints and twelve lists of strings) and moves
 * it to and from any Thrift protocol. A field's identity is kept in three places that must agree:
 * the TField descriptors used when writing, the _Fields enum with its id and name lookups, and
 * metaDataMap, which is registered for reflection. String and list fields count as set when they
 * are non-null, while the three int fields record presence in a shared bit field. read and write
 * pick a scheme from the protocol's scheme class. The standard scheme tags each field with its id
 * and skips ids it does not know, while the tuple scheme sends a 26-bit presence mask and then the
 * set values in a fixed order. Java serialization goes through the same write and read, using the
 * compact protocol.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase so Thrift runtime code can read, write, copy and inspect an instance field by
 * field. Comparable orders instances by presence and then by value, one field at a time in id
 * order. Serializable is carried out by the private writeObject and readObject further down rather
 * than by default field serialization.
 */
@SuppressWarnings("all") public class ThriftDisplayDBean implements org.apache.thrift.TBase<ThriftDisplayDBean, ThriftDisplayDBean._Fields>, java.io.Serializable, Cloneable, Comparable<ThriftDisplayDBean> {
  /**
   * Passed only to writeStructBegin in the standard scheme. The tuple scheme writes no struct
   * header at all.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ThriftDisplayDBean");

  /**
   * Each descriptor pairs a wire name, a wire type and a field id. The standard writer puts the id
   * and type before each value, and its reader switches on the same id. So the id here, the case
   * label in the standard read and the _Fields constant must change together. Example: title is
   * written as id 1 with type STRING.
   */
  private static final org.apache.thrift.protocol.TField TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("title", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField URL_FIELD_DESC = new org.apache.thrift.protocol.TField("url", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField IMG_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("imgUrl", org.apache.thrift.protocol.TType.STRING, (short)3);
  /**
   * The three I32 descriptors (ids 4, 10 and 11) are used in every standard-scheme message,
   * because the writer emits those fields without checking their isset bits.
   */
  private static final org.apache.thrift.protocol.TField PREV_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("prevStatus", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField MA_GID_FIELD_DESC = new org.apache.thrift.protocol.TField("maGID", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField GID_FIELD_DESC = new org.apache.thrift.protocol.TField("gid", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField MEM_GID_FIELD_DESC = new org.apache.thrift.protocol.TField("memGID", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField CD_FIELD_DESC = new org.apache.thrift.protocol.TField("cd", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final org.apache.thrift.protocol.TField CATE_CD_FIELD_DESC = new org.apache.thrift.protocol.TField("cateCD", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)11);
  private static final org.apache.thrift.protocol.TField STATUS_DESCRIPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("statusDescription", org.apache.thrift.protocol.TType.STRING, (short)12);
  private static final org.apache.thrift.protocol.TField REG_DT_FIELD_DESC = new org.apache.thrift.protocol.TField("regDT", org.apache.thrift.protocol.TType.STRING, (short)13);
  private static final org.apache.thrift.protocol.TField UPT_DT_FIELD_DESC = new org.apache.thrift.protocol.TField("uptDT", org.apache.thrift.protocol.TType.STRING, (short)14);
  /**
   * A list descriptor carries only LIST as the field type. The STRING element type goes into the
   * separate TList header that the standard writer emits before the elements.
   */
  private static final org.apache.thrift.protocol.TField LT_BIN_FIELD_DESC = new org.apache.thrift.protocol.TField("ltBin", org.apache.thrift.protocol.TType.LIST, (short)15);
  private static final org.apache.thrift.protocol.TField LT_IMG_FIELD_DESC = new org.apache.thrift.protocol.TField("ltImg", org.apache.thrift.protocol.TType.LIST, (short)16);
  private static final org.apache.thrift.protocol.TField LT_THUMB1_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb1", org.apache.thrift.protocol.TType.LIST, (short)17);
  private static final org.apache.thrift.protocol.TField LT_THUMB2_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb2", org.apache.thrift.protocol.TType.LIST, (short)18);
  private static final org.apache.thrift.protocol.TField LT_THUMB3_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb3", org.apache.thrift.protocol.TType.LIST, (short)19);
  private static final org.apache.thrift.protocol.TField LT_THUMB4_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb4", org.apache.thrift.protocol.TType.LIST, (short)20);
  private static final org.apache.thrift.protocol.TField LT_THUMB5_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb5", org.apache.thrift.protocol.TType.LIST, (short)21);
  private static final org.apache.thrift.protocol.TField LT_THUMB6_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb6", org.apache.thrift.protocol.TType.LIST, (short)22);
  private static final org.apache.thrift.protocol.TField LT_THUMB7_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb7", org.apache.thrift.protocol.TType.LIST, (short)23);
  private static final org.apache.thrift.protocol.TField LT_THUMB8_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb8", org.apache.thrift.protocol.TType.LIST, (short)24);
  private static final org.apache.thrift.protocol.TField LT_THUMB9_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb9", org.apache.thrift.protocol.TType.LIST, (short)25);
  private static final org.apache.thrift.protocol.TField LT_THUMB10_FIELD_DESC = new org.apache.thrift.protocol.TField("ltThumb10", org.apache.thrift.protocol.TType.LIST, (short)26);

  /**
   * Maps a scheme class to the factory for this struct's reader and writer. Only these two keys
   * exist, and read and write look an entry up by the class the protocol reports.
   */
  private static final Map<java.lang.Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<java.lang.Class<? extends IScheme>, SchemeFactory>();
  static {
    // Each factory builds a new scheme object on every getScheme call, so each read or write uses
    // a fresh, stateless scheme instance.
    schemes.put(StandardScheme.class, new ThriftDisplayDBeanStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ThriftDisplayDBeanTupleSchemeFactory());
  }

  /**
   * String fields have no isset bit: null means unset. So assigning null through a setter has the
   * same effect as calling the matching unset method, and an empty string still counts as set.
   */
  private String title;
  private String url;
  private String imgUrl;
  /**
   * A primitive int cannot be null, so presence is tracked by bit __PREVSTATUS_ISSET_ID of
   * __isset_bitfield. A value of 0 does not by itself mean the field is unset.
   */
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
   * The twelve list fields hold the caller's List object directly when it comes through a setter
   * or the full constructor. Only the copy constructor, the addTo methods on an unset field and
   * the two readers create new ArrayLists.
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
     * Each constant ties a wire id to a wire name. Ids run from 1 to 26 with no gaps, in the same
     * order as the fields and descriptors, and the tuple scheme uses bit position id minus 1.
     * Example: LT_THUMB10 is id 26 and tuple bit 25.
     */
    TITLE((short)1, "title"),
    URL((short)2, "url"),
    IMG_URL((short)3, "imgUrl"),
    PREV_STATUS((short)4, "prevStatus"),
    MA_GID((short)5, "maGID"),
    GID((short)6, "gid"),
    MEM_GID((short)7, "memGID"),
    CD((short)8, "cd"),
    CATE_CD((short)9, "cateCD"),
    TYPE((short)10, "type"),
    STATUS((short)11, "status"),
    STATUS_DESCRIPTION((short)12, "statusDescription"),
    REG_DT((short)13, "regDT"),
    UPT_DT((short)14, "uptDT"),
    LT_BIN((short)15, "ltBin"),
    LT_IMG((short)16, "ltImg"),
    LT_THUMB1((short)17, "ltThumb1"),
    LT_THUMB2((short)18, "ltThumb2"),
    LT_THUMB3((short)19, "ltThumb3"),
    LT_THUMB4((short)20, "ltThumb4"),
    LT_THUMB5((short)21, "ltThumb5"),
    LT_THUMB6((short)22, "ltThumb6"),
    LT_THUMB7((short)23, "ltThumb7"),
    LT_THUMB8((short)24, "ltThumb8"),
    LT_THUMB9((short)25, "ltThumb9"),
    LT_THUMB10((short)26, "ltThumb10");

    /**
     * Keyed by wire name, such as "imgUrl", not by constant name, such as "IMG_URL". It is filled
     * once, when the enum class initialises, by the static block below.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits the constants in declaration order. Every wire name is distinct, so
      // no entry overwrites another and the map ends with 26 entries.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A switch rather than an array index, so any id outside 1 to 26, including 0 and negative
      // values, falls to default and yields null. Example: 17 returns LT_THUMB1 and 27 returns
      // null.
      switch(fieldId) {
        case 1: // TITLE
          return TITLE;
        case 2: // URL
          return URL;
        case 3: // IMG_URL
          return IMG_URL;
        case 4: // PREV_STATUS
          return PREV_STATUS;
        case 5: // MA_GID
          return MA_GID;
        case 6: // GID
          return GID;
        case 7: // MEM_GID
          return MEM_GID;
        case 8: // CD
          return CD;
        case 9: // CATE_CD
          return CATE_CD;
        case 10: // TYPE
          return TYPE;
        case 11: // STATUS
          return STATUS;
        case 12: // STATUS_DESCRIPTION
          return STATUS_DESCRIPTION;
        case 13: // REG_DT
          return REG_DT;
        case 14: // UPT_DT
          return UPT_DT;
        case 15: // LT_BIN
          return LT_BIN;
        case 16: // LT_IMG
          return LT_IMG;
        case 17: // LT_THUMB1
          return LT_THUMB1;
        case 18: // LT_THUMB2
          return LT_THUMB2;
        case 19: // LT_THUMB3
          return LT_THUMB3;
        case 20: // LT_THUMB4
          return LT_THUMB4;
        case 21: // LT_THUMB5
          return LT_THUMB5;
        case 22: // LT_THUMB6
          return LT_THUMB6;
        case 23: // LT_THUMB7
          return LT_THUMB7;
        case 24: // LT_THUMB8
          return LT_THUMB8;
        case 25: // LT_THUMB9
          return LT_THUMB9;
        case 26: // LT_THUMB10
          return LT_THUMB10;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Delegates the lookup and turns the null result into an IllegalArgumentException whose
      // message carries the id. Example: 30 produces "Field 30 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // An exact, case-sensitive match on the wire names: "title" returns TITLE, while "Title" and
      // "TITLE" both return null.
      return byName.get(name);
    }

    /**
     * Stored as a short because Thrift field ids are 16-bit values in every protocol, so
     * getThriftFieldId can be passed straight to protocol code.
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
  private static final int __PREVSTATUS_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bitfield: prevStatus uses bit 0, type bit 1 and status bit 2. With
   * all three set the byte holds 0b111 = 7, and with only type set it holds 2.
   */
  private static final int __TYPE_ISSET_ID = 1;
  private static final int __STATUS_ISSET_ID = 2;
  /**
   * One byte has room for eight presence flags, and only bits 0 to 2 are used. It starts at 0, so
   * a newly built object reports every int field as unset.
   */
  private byte __isset_bitfield = 0;
  /**
   * A public, read-only map from each _Fields constant to its name, requirement type and value
   * type. All 26 entries use DEFAULT, so none is marked required, and validate checks nothing.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in enum order, so iterating metaDataMap visits the fields in id
    // order from 1 to 26.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TITLE, new FieldMetaData("title", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.URL, new FieldMetaData("url", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.IMG_URL, new FieldMetaData("imgUrl", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    // The int fields are described with TType.I32 and the Java type name "int". This matches the
    // readI32 and writeI32 calls the schemes use for them.
    tmpMap.put(_Fields.PREV_STATUS, new FieldMetaData("prevStatus", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32, "int")));
    tmpMap.put(_Fields.MA_GID, new FieldMetaData("maGID", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.GID, new FieldMetaData("gid", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.MEM_GID, new FieldMetaData("memGID", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.CD, new FieldMetaData("cd", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.CATE_CD, new FieldMetaData("cateCD", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32, "int")));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32, "int")));
    tmpMap.put(_Fields.STATUS_DESCRIPTION, new FieldMetaData("statusDescription", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.REG_DT, new FieldMetaData("regDT", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    tmpMap.put(_Fields.UPT_DT, new FieldMetaData("uptDT", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String")));
    // A list field is described by ListMetaData wrapping a STRING element description, so
    // reflective users can see both the container type and the element type.
    tmpMap.put(_Fields.LT_BIN, new FieldMetaData("ltBin", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String"))));
    tmpMap.put(_Fields.LT_IMG, new FieldMetaData("ltImg", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String"))));
    tmpMap.put(_Fields.LT_THUMB1, new FieldMetaData("ltThumb1", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String"))));
    tmpMap.put(_Fields.LT_THUMB2, new FieldMetaData("ltThumb2", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String"))));
    tmpMap.put(_Fields.LT_THUMB3, new FieldMetaData("ltThumb3", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String"))));
    tmpMap.put(_Fields.LT_THUMB4, new FieldMetaData("ltThumb4", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String"))));
    tmpMap.put(_Fields.LT_THUMB5, new FieldMetaData("ltThumb5", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String"))));
    tmpMap.put(_Fields.LT_THUMB6, new FieldMetaData("ltThumb6", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String"))));
    tmpMap.put(_Fields.LT_THUMB7, new FieldMetaData("ltThumb7", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String"))));
    tmpMap.put(_Fields.LT_THUMB8, new FieldMetaData("ltThumb8", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String"))));
    tmpMap.put(_Fields.LT_THUMB9, new FieldMetaData("ltThumb9", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String"))));
    tmpMap.put(_Fields.LT_THUMB10, new FieldMetaData("ltThumb10", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "String"))));
    // Wrapped before it is published so callers cannot add or remove entries. The FieldMetaData
    // values inside are the same objects that are registered below.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in the library's struct metadata registry, so library
    // code that looks up metadata by struct class can find it. This runs once, when the class
    // initialises.
    FieldMetaData.addStructMetaDataMap(ThriftDisplayDBean.class, metaDataMap);
  }

  /**
   * Leaves every reference field null and every int at 0 with its bit clear, so all 26 fields
   * start unset.
   */
  public ThriftDisplayDBean() {
  }

  /**
   * Takes all 26 values in field-id order. References are stored as given, so a null argument
   * leaves that field unset, and later changes to a list that was passed in show through this
   * object.
   */
  public ThriftDisplayDBean(
    String title,
    String url,
    String imgUrl,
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
    // Runs the empty constructor first. That constructor does no work, so this only fixes the
    // starting state as all-unset before the assignments.
    this();
    this.title = title;
    this.url = url;
    this.imgUrl = imgUrl;
    this.prevStatus = prevStatus;
    // The int fields are marked set no matter what value is passed, so passing 0 for prevStatus
    // still makes isSetPrevStatus() return true.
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
  public ThriftDisplayDBean(ThriftDisplayDBean other) {
    // Copying the byte first carries over the presence of all three int fields in one step. The
    // int values are then copied without any check, so each pair of value and bit ends up matching
    // the source.
    __isset_bitfield = other.__isset_bitfield;
    // Strings are immutable, so sharing the reference is enough. A null source field is skipped,
    // which leaves this field null and therefore unset.
    if (other.isSetTitle()) {
      this.title = other.title;
    }
    if (other.isSetUrl()) {
      this.url = other.url;
    }
    if (other.isSetImgUrl()) {
      this.imgUrl = other.imgUrl;
    }
    // Copied even when the source's bit is clear, so a value left behind by unsetPrevStatus is
    // carried over along with the cleared bit.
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
    // Each list gets a new ArrayList sized to the source and filled one element at a time. Adding
    // to or removing from one object's list never affects the other. The String elements
    // themselves are shared, and null elements are copied as null.
    if (other.isSetLtBin()) {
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
    // ltThumb1 to ltThumb10 are copied exactly like ltBin, each into its own new list, and an
    // unset source list leaves the copy's field null.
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
   * Returns a new instance built by the copy constructor. It is equal to this object, shares no
   * list with it, and can be changed on its own.
   */
  public ThriftDisplayDBean deepCopy() {
    return new ThriftDisplayDBean(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state the default constructor gives: references null, ints 0 and
    // all three isset bits clear. Afterwards isSet reports false for every field.
    this.title = null;
    this.url = null;
    this.imgUrl = null;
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

  public String getTitle() {
    return this.title;
  }

  /**
   * Passing null unsets the field, because isSetTitle only tests for null.
   */
  public void setTitle(String title) {
    this.title = title;
  }

  public void unsetTitle() {
    this.title = null;
  }

  /** Returns true if field title is set (has been assigned a value) and false otherwise */
  public boolean isSetTitle() {
    // An empty string counts as set; only null counts as unset. The standard writer likewise sends
    // an empty string but leaves out a null one.
    return this.title != null;
  }

  /**
   * Only false has an effect, and it nulls the field. true does nothing, because a String field's
   * presence comes from its value. The readers call this with true after assigning a non-null
   * string, where it changes nothing.
   */
  public void setTitleIsSet(boolean value) {
    if (!value) {
      this.title = null;
    }
  }

  public String getUrl() {
    return this.url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void unsetUrl() {
    this.url = null;
  }

  /** Returns true if field url is set (has been assigned a value) and false otherwise */
  public boolean isSetUrl() {
    return this.url != null;
  }

  public void setUrlIsSet(boolean value) {
    if (!value) {
      this.url = null;
    }
  }

  public String getImgUrl() {
    return this.imgUrl;
  }

  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  public void unsetImgUrl() {
    this.imgUrl = null;
  }

  /** Returns true if field imgUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetImgUrl() {
    return this.imgUrl != null;
  }

  public void setImgUrlIsSet(boolean value) {
    if (!value) {
      this.imgUrl = null;
    }
  }

  public int getPrevStatus() {
    return this.prevStatus;
  }

  /**
   * Assigns the value and then turns on bit 0. After setPrevStatus(0), isSetPrevStatus() returns
   * true even though the value equals the default.
   */
  public void setPrevStatus(int prevStatus) {
    this.prevStatus = prevStatus;
    setPrevStatusIsSet(true);
  }

  public void unsetPrevStatus() {
    // Only the bit is cleared; the stored int keeps its old value. equals, hashCode, toString and
    // the standard writer still use that value, and the tuple writer and compareTo look at the
    // bit.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PREVSTATUS_ISSET_ID);
  }

  /** Returns true if field prevStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetPrevStatus() {
    // testBit checks bit 0 of the byte. Example: a bitfield of 5 (0b101) has prevStatus and status
    // set but not type.
    return EncodingUtils.testBit(__isset_bitfield, __PREVSTATUS_ISSET_ID);
  }

  public void setPrevStatusIsSet(boolean value) {
    // setBit with true turns bit 0 on and with false turns it off. Bits 1 and 2, for type and
    // status, are left as they were.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PREVSTATUS_ISSET_ID, value);
  }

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

  public int getType() {
    return this.type;
  }

  public void setType(int type) {
    // Example: setType(3) on a new object changes __isset_bitfield from 0 to 2, because bit 1 has
    // the value 2.
    this.type = type;
    setTypeIsSet(true);
  }

  public void unsetType() {
    // Leaves the value of type in place and clears only bit 1. A bitfield of 7 becomes 5.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return EncodingUtils.testBit(__isset_bitfield, __TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TYPE_ISSET_ID, value);
  }

  public int getStatus() {
    return this.status;
  }

  public void setStatus(int status) {
    // Example: setStatus on an object whose bitfield is 2 makes it 6, because bit 2 adds 4.
    this.status = status;
    setStatusIsSet(true);
  }

  public void unsetStatus() {
    // Clears bit 2 only; the status value stays readable through getStatus and is still compared
    // by equals.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return EncodingUtils.testBit(__isset_bitfield, __STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STATUS_ISSET_ID, value);
  }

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

  public int getLtBinSize() {
    // Reports 0 both for an unset list and for an empty one. Use isSetLtBin to tell them apart,
    // which matters because both writers send an empty list but leave out a null one.
    return (this.ltBin == null) ? 0 : this.ltBin.size();
  }

  public java.util.Iterator<String> getLtBinIterator() {
    // Returns null, not an empty iterator, when the list is unset, so callers must check for null
    // before looping.
    return (this.ltBin == null) ? null : this.ltBin.iterator();
  }

  /**
   * Creates an ArrayList on first use, so adding one element to an unset list makes the field set
   * with size 1. If the field holds a list a caller passed in, the element goes into that same
   * list.
   */
  public void addToLtBin(String elem) {
    if (this.ltBin == null) {
      this.ltBin = new ArrayList<String>();
    }
    this.ltBin.add(elem);
  }

  public List<String> getLtBin() {
    // Returns the stored list itself, not a copy, so changes made through it alter this object.
    return this.ltBin;
  }

  public void setLtBin(List<String> ltBin) {
    // Stores the reference without copying it; passing null unsets the field.
    this.ltBin = ltBin;
  }

  public void unsetLtBin() {
    this.ltBin = null;
  }

  /** Returns true if field ltBin is set (has been assigned a value) and false otherwise */
  public boolean isSetLtBin() {
    // An empty list counts as set; only null counts as unset.
    return this.ltBin != null;
  }

  public void setLtBinIsSet(boolean value) {
    if (!value) {
      this.ltBin = null;
    }
  }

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

  public int getLtThumb1Size() {
    return (this.ltThumb1 == null) ? 0 : this.ltThumb1.size();
  }

  public java.util.Iterator<String> getLtThumb1Iterator() {
    return (this.ltThumb1 == null) ? null : this.ltThumb1.iterator();
  }

  /**
   * ltThumb1 to ltThumb10 each have the same size, iterator, add, get, set and unset methods as
   * ltBin. Each list is separate, so adding to one never creates or changes another.
   */
  public void addToLtThumb1(String elem) {
    if (this.ltThumb1 == null) {
      this.ltThumb1 = new ArrayList<String>();
    }
    this.ltThumb1.add(elem);
  }

  public List<String> getLtThumb1() {
    return this.ltThumb1;
  }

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

  public int getLtThumb10Size() {
    return (this.ltThumb10 == null) ? 0 : this.ltThumb10.size();
  }

  public java.util.Iterator<String> getLtThumb10Iterator() {
    return (this.ltThumb10 == null) ? null : this.ltThumb10.iterator();
  }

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

  public void setLtThumb10IsSet(boolean value) {
    if (!value) {
      this.ltThumb10 = null;
    }
  }

  /**
   * Generic setter for callers that work by field. Null goes to the unset method. Any other value
   * is cast to the field's Java type and passed to the typed setter, so an int field needs an
   * Integer and a list field a List, and a wrong type fails with ClassCastException. A null field
   * throws NullPointerException at the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TITLE:
      if (value == null) {
        unsetTitle();
      } else {
        setTitle((String)value);
      }
      break;

    case URL:
      if (value == null) {
        unsetUrl();
      } else {
        setUrl((String)value);
      }
      break;

    case IMG_URL:
      if (value == null) {
        unsetImgUrl();
      } else {
        setImgUrl((String)value);
      }
      break;

    case PREV_STATUS:
      if (value == null) {
        unsetPrevStatus();
      } else {
        // Auto-unboxing the Integer and calling setPrevStatus also turns on the isset bit, so
        // setting by field and by typed setter leave the same state.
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
        // Generic types are erased at runtime, so this cast checks only that the value is a List,
        // not what its elements are.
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
   * Returns the raw field. Int fields come back boxed as Integer and give their stored value even
   * when unset, so use isSet to find out whether a field is absent. A null field throws
   * NullPointerException at the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TITLE:
      return getTitle();

    case URL:
      return getUrl();

    case IMG_URL:
      return getImgUrl();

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
    // Reached only if a _Fields constant has no case above, since Java does not require a switch
    // on an enum to cover every constant.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
    // before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TITLE:
      return isSetTitle();
    case URL:
      return isSetUrl();
    case IMG_URL:
      return isSetImgUrl();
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
    // The same fallback as getFieldValue. Adding a field means adding a case to setFieldValue,
    // getFieldValue and isSet, and to both schemes.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and objects of other types are never equal. Instances of this class, including
    // subclasses, go to the typed overload.
    if (that == null)
      return false;
    if (that instanceof ThriftDisplayDBean)
      return this.equals((ThriftDisplayDBean)that);
    return false;
  }

  /**
   * For each String or list field, both sides must agree on presence, and if both have the field
   * the values must be equal; two unset fields count as equal. The three int fields are compared
   * by value only, so their isset bits do not affect the result. Example: a new object and one
   * after setType(0) are equal here.
   */
  public boolean equals(ThriftDisplayDBean that) {
    if (that == null)
      return false;

    // The true && prefix does not change anything; presence is simply the result of isSetTitle().
    boolean this_present_title = true && this.isSetTitle();
    boolean that_present_title = true && that.isSetTitle();
    // The block runs when at least one side has the field. If only one side does, the objects
    // differ.
    if (this_present_title || that_present_title) {
      if (!(this_present_title && that_present_title))
        return false;
      // this.title is non-null here because both presence flags were true, so String.equals
      // compares the contents.
      if (!this.title.equals(that.title))
        return false;
    }

    boolean this_present_url = true && this.isSetUrl();
    boolean that_present_url = true && that.isSetUrl();
    if (this_present_url || that_present_url) {
      if (!(this_present_url && that_present_url))
        return false;
      if (!this.url.equals(that.url))
        return false;
    }

    boolean this_present_imgUrl = true && this.isSetImgUrl();
    boolean that_present_imgUrl = true && that.isSetImgUrl();
    if (this_present_imgUrl || that_present_imgUrl) {
      if (!(this_present_imgUrl && that_present_imgUrl))
        return false;
      if (!this.imgUrl.equals(that.imgUrl))
        return false;
    }

    // No presence check for prevStatus. The values are compared directly, so objects whose bits
    // differ but whose values are equal still match.
    if (this.prevStatus != that.prevStatus)
      return false;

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

    if (this.type != that.type)
      return false;

    if (this.status != that.status)
      return false;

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

    boolean this_present_ltBin = true && this.isSetLtBin();
    boolean that_present_ltBin = true && that.isSetLtBin();
    if (this_present_ltBin || that_present_ltBin) {
      if (!(this_present_ltBin && that_present_ltBin))
        return false;
      // List.equals compares sizes and then elements in order, so ["a","b"] and ["b","a"] differ,
      // and two empty lists are equal.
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

    // Reached only when every one of the 26 fields matched.
    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of presence flags and present values, then hashes it with List.hashCode. The
    // result agrees with equals, because objects that equals treats as equal produce identical
    // lists.
    List<Object> list = new ArrayList<Object>();

    boolean present_title = true && (isSetTitle());
    // For an unset title only false is added. For title "x", both true and "x" are added, so an
    // unset field and a set field never contribute the same entries.
    list.add(present_title);
    if (present_title)
      list.add(title);

    boolean present_url = true && (isSetUrl());
    list.add(present_url);
    if (present_url)
      list.add(url);

    boolean present_imgUrl = true && (isSetImgUrl());
    list.add(present_imgUrl);
    if (present_imgUrl)
      list.add(imgUrl);

    // An int field always adds true followed by its value, whatever its isset bit says. This
    // matches equals, which compares ints by value only.
    list.add(true);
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

    // type and status follow the same rule as prevStatus, each adding true and then its value.
    list.add(true);
    list.add(type);

    list.add(true);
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
    // A set list is added as one element, so its own List.hashCode over its strings, in order,
    // feeds into the result.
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

    // List.hashCode starts at 1 and folds each element as 31 times the running hash plus the
    // element's hash, so reordering the additions above would change every hash value.
    return list.hashCode();
  }

  @Override
  public int compareTo(ThriftDisplayDBean other) {
    // Objects of different runtime classes, such as a subclass, are ordered by class name before
    // any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in id order and the first difference decides. For each field presence is
    // compared first, and Boolean false sorts before true, so an object lacking a field sorts
    // before one that has it. Example: if this has no title and other does, the result is negative
    // whatever the later fields hold.
    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetTitle()).compareTo(other.isSetTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Only this side's flag is tested here; the presence comparison just above has already
    // returned if the other side differs, so both values are present.
    if (isSetTitle()) {
      // TBaseHelper.compareTo orders the two non-null strings, and a non-zero result ends the
      // comparison at this field.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.title, other.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUrl()).compareTo(other.isSetUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUrl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.url, other.url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetImgUrl()).compareTo(other.isSetImgUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetImgUrl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.imgUrl, other.imgUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here the int fields are ordered by their isset bits first, and their values are compared
    // only when both bits are on. This differs from equals, which looks only at the values.
    lastComparison = Boolean.valueOf(isSetPrevStatus()).compareTo(other.isSetPrevStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrevStatus()) {
      // Compares the two int values; for example, prevStatus 3 against 5 gives a negative result.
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
      // TBaseHelper compares two lists by size first and then element by element, so a shorter set
      // list sorts before a longer one whatever their contents.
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
    // 0 means every field has the same presence and, where values were compared, the same value.
    return 0;
  }

  /**
   * Returns null for an unknown id rather than throwing. The standard reader does its own switch
   * on ids and does not call this method.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol reports its scheme class. StandardScheme-based protocols get the tagged-field
    // reader, and TTupleProtocol gets the positional one. The object is filled in place, and
    // fields absent from the input keep their current values because nothing is cleared first.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Dispatches the same way as read. The other side must read with the same scheme, because the
    // tuple format carries no field ids or types.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order as name:value, including unset ones: null for absent
    // references and the raw number for int fields whether or not their bit is set. Lists print
    // through List.toString, for example ltBin:[a, b].
    StringBuilder sb = new StringBuilder("ThriftDisplayDBean(");

    sb.append("title:");
    if (this.title == null) {
      sb.append("null");
    } else {
      sb.append(this.title);
    }
    sb.append(", ");
    sb.append("url:");
    if (this.url == null) {
      sb.append("null");
    } else {
      sb.append(this.url);
    }
    sb.append(", ");
    sb.append("imgUrl:");
    if (this.imgUrl == null) {
      sb.append("null");
    } else {
      sb.append(this.imgUrl);
    }
    sb.append(", ");
    sb.append("prevStatus:");
    // Printed with no presence check, so an unset prevStatus shows 0, or whatever value was left
    // after unsetPrevStatus.
    sb.append(this.prevStatus);
    sb.append(", ");
    sb.append("maGID:");
    if (this.maGID == null) {
      sb.append("null");
    } else {
      sb.append(this.maGID);
    }
    sb.append(", ");
    sb.append("gid:");
    if (this.gid == null) {
      sb.append("null");
    } else {
      sb.append(this.gid);
    }
    sb.append(", ");
    sb.append("memGID:");
    if (this.memGID == null) {
      sb.append("null");
    } else {
      sb.append(this.memGID);
    }
    sb.append(", ");
    sb.append("cd:");
    if (this.cd == null) {
      sb.append("null");
    } else {
      sb.append(this.cd);
    }
    sb.append(", ");
    sb.append("cateCD:");
    if (this.cateCD == null) {
      sb.append("null");
    } else {
      sb.append(this.cateCD);
    }
    sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    sb.append(", ");
    sb.append("statusDescription:");
    if (this.statusDescription == null) {
      sb.append("null");
    } else {
      sb.append(this.statusDescription);
    }
    sb.append(", ");
    sb.append("regDT:");
    if (this.regDT == null) {
      sb.append("null");
    } else {
      sb.append(this.regDT);
    }
    sb.append(", ");
    sb.append("uptDT:");
    if (this.uptDT == null) {
      sb.append("null");
    } else {
      sb.append(this.uptDT);
    }
    sb.append(", ");
    sb.append("ltBin:");
    if (this.ltBin == null) {
      sb.append("null");
    } else {
      sb.append(this.ltBin);
    }
    sb.append(", ");
    sb.append("ltImg:");
    if (this.ltImg == null) {
      sb.append("null");
    } else {
      sb.append(this.ltImg);
    }
    sb.append(", ");
    sb.append("ltThumb1:");
    if (this.ltThumb1 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb1);
    }
    sb.append(", ");
    sb.append("ltThumb2:");
    if (this.ltThumb2 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb2);
    }
    sb.append(", ");
    sb.append("ltThumb3:");
    if (this.ltThumb3 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb3);
    }
    sb.append(", ");
    sb.append("ltThumb4:");
    if (this.ltThumb4 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb4);
    }
    sb.append(", ");
    sb.append("ltThumb5:");
    if (this.ltThumb5 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb5);
    }
    sb.append(", ");
    sb.append("ltThumb6:");
    if (this.ltThumb6 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb6);
    }
    sb.append(", ");
    sb.append("ltThumb7:");
    if (this.ltThumb7 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb7);
    }
    sb.append(", ");
    sb.append("ltThumb8:");
    if (this.ltThumb8 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb8);
    }
    sb.append(", ");
    sb.append("ltThumb9:");
    if (this.ltThumb9 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb9);
    }
    sb.append(", ");
    sb.append("ltThumb10:");
    if (this.ltThumb10 == null) {
      sb.append("null");
    } else {
      sb.append(this.ltThumb10);
    }
    // Closes the text; fields are separated by ", " and the whole is wrapped as
    // ThriftDisplayDBean(...).
    sb.append(")");
    return sb.toString();
  }

  /**
   * The standard scheme calls this before writing and after reading; the tuple scheme does not. It
   * checks nothing, so any mix of set and unset fields passes.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the fields with TCompactProtocol over the object stream instead of
   * default field serialization. Because this goes through the standard scheme, the three int
   * fields are always written, so after a round trip they come back marked set. A TException is
   * wrapped in IOException to fit the writeObject signature.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization doesn't run the default constructor, so the isset bits are reset here.
      __isset_bitfield = 0;
      // Reads with the same compact protocol writeObject used, after the bit reset above. Any
      // TException is rethrown as the IOException that readObject is allowed to throw.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class ThriftDisplayDBeanStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new standard scheme on each call; the scheme keeps no state between calls.
     */
    public ThriftDisplayDBeanStandardScheme getScheme() {
      return new ThriftDisplayDBeanStandardScheme();
    }
  }

  /**
   * Tagged format: each present field is written as id, type and value, and the struct ends with a
   * STOP marker. Readers can therefore skip ids they do not know, and fields may arrive in any
   * order.
   */
  private static class ThriftDisplayDBeanStandardScheme extends StandardScheme<ThriftDisplayDBean> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, ThriftDisplayDBean struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // readStructBegin pairs with readStructEnd after the loop, and every readFieldBegin pairs
      // with readFieldEnd, so the protocol's position stays matched with the data.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of this struct's fields and is the only way out of the loop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the wire id, not on the name. Renaming a field keeps the wire format;
        // changing its id does not.
        switch (schemeField.id) {
          case 1: // TITLE
            // A matching id with an unexpected wire type is skipped rather than read, leaving
            // title unchanged. Example: id 1 arriving as I32 is read past and discarded.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.title = iprot.readString();
              struct.setTitleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // URL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.url = iprot.readString();
              struct.setUrlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // IMG_URL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.imgUrl = iprot.readString();
              struct.setImgUrlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PREV_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Assigning the value and then the bit makes an int read from the stream count as
              // set even when its value is 0.
              struct.prevStatus = iprot.readI32();
              struct.setPrevStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // MA_GID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.maGID = iprot.readString();
              struct.setMaGIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // GID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.gid = iprot.readString();
              struct.setGidIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // MEM_GID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.memGID = iprot.readString();
              struct.setMemGIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CD
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.cd = iprot.readString();
              struct.setCdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // CATE_CD
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.cateCD = iprot.readString();
              struct.setCateCDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // STATUS_DESCRIPTION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.statusDescription = iprot.readString();
              struct.setStatusDescriptionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // REG_DT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.regDT = iprot.readString();
              struct.setRegDTIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // UPT_DT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.uptDT = iprot.readString();
              struct.setUptDTIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // LT_BIN
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header gives the element type and the count. The count sizes the new
                // ArrayList and bounds the loop. The element type in the header is not checked,
                // and each element is read as a string.
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                // A new list replaces any list already in the field, so if the same id appears
                // twice only the last occurrence is kept.
                struct.ltBin = new ArrayList<String>(_list0.size);
                for (int _i1 = 0; _i1 < _list0.size; ++_i1)
                {
                  String _elem2;
                  _elem2 = iprot.readString();
                  struct.ltBin.add(_elem2);
                }
                // readListEnd closes the list before the outer readFieldEnd, keeping the nesting
                // of begin and end calls matched.
                iprot.readListEnd();
              }
              struct.setLtBinIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // LT_IMG
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list3 = iprot.readListBegin();
                struct.ltImg = new ArrayList<String>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  String _elem5;
                  _elem5 = iprot.readString();
                  struct.ltImg.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setLtImgIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // LT_THUMB1
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list6 = iprot.readListBegin();
                // The same list decoding as ltBin; the numbered locals exist only to keep names
                // distinct within this one long method.
                struct.ltThumb1 = new ArrayList<String>(_list6.size);
                for (int _i7 = 0; _i7 < _list6.size; ++_i7)
                {
                  String _elem8;
                  _elem8 = iprot.readString();
                  struct.ltThumb1.add(_elem8);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb1IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // LT_THUMB2
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list9 = iprot.readListBegin();
                struct.ltThumb2 = new ArrayList<String>(_list9.size);
                for (int _i10 = 0; _i10 < _list9.size; ++_i10)
                {
                  String _elem11;
                  _elem11 = iprot.readString();
                  struct.ltThumb2.add(_elem11);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb2IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // LT_THUMB3
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list12 = iprot.readListBegin();
                struct.ltThumb3 = new ArrayList<String>(_list12.size);
                for (int _i13 = 0; _i13 < _list12.size; ++_i13)
                {
                  String _elem14;
                  _elem14 = iprot.readString();
                  struct.ltThumb3.add(_elem14);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb3IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // LT_THUMB4
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list15 = iprot.readListBegin();
                struct.ltThumb4 = new ArrayList<String>(_list15.size);
                for (int _i16 = 0; _i16 < _list15.size; ++_i16)
                {
                  String _elem17;
                  _elem17 = iprot.readString();
                  struct.ltThumb4.add(_elem17);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb4IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // LT_THUMB5
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list18 = iprot.readListBegin();
                struct.ltThumb5 = new ArrayList<String>(_list18.size);
                for (int _i19 = 0; _i19 < _list18.size; ++_i19)
                {
                  String _elem20;
                  _elem20 = iprot.readString();
                  struct.ltThumb5.add(_elem20);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb5IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // LT_THUMB6
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list21 = iprot.readListBegin();
                struct.ltThumb6 = new ArrayList<String>(_list21.size);
                for (int _i22 = 0; _i22 < _list21.size; ++_i22)
                {
                  String _elem23;
                  _elem23 = iprot.readString();
                  struct.ltThumb6.add(_elem23);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb6IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // LT_THUMB7
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list24 = iprot.readListBegin();
                struct.ltThumb7 = new ArrayList<String>(_list24.size);
                for (int _i25 = 0; _i25 < _list24.size; ++_i25)
                {
                  String _elem26;
                  _elem26 = iprot.readString();
                  struct.ltThumb7.add(_elem26);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb7IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // LT_THUMB8
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list27 = iprot.readListBegin();
                struct.ltThumb8 = new ArrayList<String>(_list27.size);
                for (int _i28 = 0; _i28 < _list27.size; ++_i28)
                {
                  String _elem29;
                  _elem29 = iprot.readString();
                  struct.ltThumb8.add(_elem29);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb8IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // LT_THUMB9
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list30 = iprot.readListBegin();
                struct.ltThumb9 = new ArrayList<String>(_list30.size);
                for (int _i31 = 0; _i31 < _list30.size; ++_i31)
                {
                  String _elem32;
                  _elem32 = iprot.readString();
                  struct.ltThumb9.add(_elem32);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb9IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // LT_THUMB10
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list33 = iprot.readListBegin();
                struct.ltThumb10 = new ArrayList<String>(_list33.size);
                for (int _i34 = 0; _i34 < _list33.size; ++_i34)
                {
                  String _elem35;
                  _elem35 = iprot.readString();
                  struct.ltThumb10.add(_elem35);
                }
                iprot.readListEnd();
              }
              struct.setLtThumb10IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped whole using the wire type from the field header, so extra
          // fields in the input do not stop the read.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd runs after every field, including skipped ones and ones with a mismatched
        // type.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after the whole struct, including its STOP marker, has been consumed.
      struct.validate();
    }

    /**
     * Emits the struct header, then each present field in id order with its descriptor, then STOP.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, ThriftDisplayDBean struct) throws org.apache.thrift.TException {
      // Validation runs before anything is written, so a failed check would leave the output
      // untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null reference is left out entirely, so a reader that gets this message leaves that
      // field as it was.
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      if (struct.url != null) {
        oprot.writeFieldBegin(URL_FIELD_DESC);
        oprot.writeString(struct.url);
        oprot.writeFieldEnd();
      }
      if (struct.imgUrl != null) {
        oprot.writeFieldBegin(IMG_URL_FIELD_DESC);
        oprot.writeString(struct.imgUrl);
        oprot.writeFieldEnd();
      }
      // The int fields have no null or isset test and are written every time, so a reader always
      // sees ids 4, 10 and 11 and marks them set. Example: a new object written and read back
      // reports isSetPrevStatus() true with value 0.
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
      if (struct.ltBin != null) {
        oprot.writeFieldBegin(LT_BIN_FIELD_DESC);
        {
          // The list header records STRING as the element type along with the current size. An
          // empty list is written with size 0, and the reader turns it back into an empty list
          // that counts as set.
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
      // writeFieldStop writes the STOP marker that ends the reader's loop; writeStructEnd then
      // closes the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ThriftDisplayDBeanTupleSchemeFactory implements SchemeFactory {
    /**
     * Returns a new tuple scheme on each call, with nothing shared between calls.
     */
    public ThriftDisplayDBeanTupleScheme getScheme() {
      return new ThriftDisplayDBeanTupleScheme();
    }
  }

  /**
   * Compact positional format: no field ids, no types and no stop marker, just a presence mask and
   * then the present values in a fixed order. Both sides must therefore share exactly this field
   * list and order. It does not call validate.
   */
  private static class ThriftDisplayDBeanTupleScheme extends TupleScheme<ThriftDisplayDBean> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ThriftDisplayDBean struct) throws org.apache.thrift.TException {
      // The cast needs a TTupleProtocol; read and write only reach this class when the protocol
      // reports TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit n records field id n+1. Example: with only title and status set, bits 0 and 10 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetTitle()) {
        optionals.set(0);
      }
      if (struct.isSetUrl()) {
        optionals.set(1);
      }
      if (struct.isSetImgUrl()) {
        optionals.set(2);
      }
      // Unlike the standard scheme, an int field is sent only when its isset bit is on, so the
      // presence of ints survives a tuple round trip.
      if (struct.isSetPrevStatus()) {
        optionals.set(3);
      }
      if (struct.isSetMaGID()) {
        optionals.set(4);
      }
      if (struct.isSetGid()) {
        optionals.set(5);
      }
      if (struct.isSetMemGID()) {
        optionals.set(6);
      }
      if (struct.isSetCd()) {
        optionals.set(7);
      }
      if (struct.isSetCateCD()) {
        optionals.set(8);
      }
      if (struct.isSetType()) {
        optionals.set(9);
      }
      if (struct.isSetStatus()) {
        optionals.set(10);
      }
      if (struct.isSetStatusDescription()) {
        optionals.set(11);
      }
      if (struct.isSetRegDT()) {
        optionals.set(12);
      }
      if (struct.isSetUptDT()) {
        optionals.set(13);
      }
      if (struct.isSetLtBin()) {
        optionals.set(14);
      }
      if (struct.isSetLtImg()) {
        optionals.set(15);
      }
      if (struct.isSetLtThumb1()) {
        optionals.set(16);
      }
      if (struct.isSetLtThumb2()) {
        optionals.set(17);
      }
      if (struct.isSetLtThumb3()) {
        optionals.set(18);
      }
      if (struct.isSetLtThumb4()) {
        optionals.set(19);
      }
      if (struct.isSetLtThumb5()) {
        optionals.set(20);
      }
      if (struct.isSetLtThumb6()) {
        optionals.set(21);
      }
      if (struct.isSetLtThumb7()) {
        optionals.set(22);
      }
      if (struct.isSetLtThumb8()) {
        optionals.set(23);
      }
      if (struct.isSetLtThumb9()) {
        optionals.set(24);
      }
      if (struct.isSetLtThumb10()) {
        optionals.set(25);
      }
      // Writes exactly 26 bits so the reader can read back the same width with readBitSet(26).
      // Changing either count alone breaks the format.
      oprot.writeBitSet(optionals, 26);
      // Values follow in bit order, each under the same test that set its bit, so the mask and the
      // data stay aligned.
      if (struct.isSetTitle()) {
        oprot.writeString(struct.title);
      }
      if (struct.isSetUrl()) {
        oprot.writeString(struct.url);
      }
      if (struct.isSetImgUrl()) {
        oprot.writeString(struct.imgUrl);
      }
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
      if (struct.isSetLtBin()) {
        {
          // A list is sent as an I32 count followed by its strings, with no element-type header;
          // an empty set list sends a count of 0.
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
     * Reads values in exactly the order the tuple writer produced them; any change to one method's
     * order must be made in the other.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ThriftDisplayDBean struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 26-bit mask written above. Each set bit means one value follows, in ascending
      // bit order.
      BitSet incoming = iprot.readBitSet(26);
      // Only flagged fields are assigned. Unflagged fields keep whatever the object already holds,
      // since nothing is cleared before reading.
      if (incoming.get(0)) {
        struct.title = iprot.readString();
        struct.setTitleIsSet(true);
      }
      if (incoming.get(1)) {
        struct.url = iprot.readString();
        struct.setUrlIsSet(true);
      }
      if (incoming.get(2)) {
        struct.imgUrl = iprot.readString();
        struct.setImgUrlIsSet(true);
      }
      if (incoming.get(3)) {
        // The bit is turned on together with the value, matching the isset test the writer used to
        // decide whether to send it.
        struct.prevStatus = iprot.readI32();
        struct.setPrevStatusIsSet(true);
      }
      if (incoming.get(4)) {
        struct.maGID = iprot.readString();
        struct.setMaGIDIsSet(true);
      }
      if (incoming.get(5)) {
        struct.gid = iprot.readString();
        struct.setGidIsSet(true);
      }
      if (incoming.get(6)) {
        struct.memGID = iprot.readString();
        struct.setMemGIDIsSet(true);
      }
      if (incoming.get(7)) {
        struct.cd = iprot.readString();
        struct.setCdIsSet(true);
      }
      if (incoming.get(8)) {
        struct.cateCD = iprot.readString();
        struct.setCateCDIsSet(true);
      }
      if (incoming.get(9)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(11)) {
        struct.statusDescription = iprot.readString();
        struct.setStatusDescriptionIsSet(true);
      }
      if (incoming.get(12)) {
        struct.regDT = iprot.readString();
        struct.setRegDTIsSet(true);
      }
      if (incoming.get(13)) {
        struct.uptDT = iprot.readString();
        struct.setUptDTIsSet(true);
      }
      if (incoming.get(14)) {
        {
          // The count comes from a bare I32 and the element type is fixed to STRING here, because
          // the tuple writer sends no list header.
          org.apache.thrift.protocol.TList _list60 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          // A new list replaces any list already in the field, sized from the count just read.
          struct.ltBin = new ArrayList<String>(_list60.size);
          for (int _i61 = 0; _i61 < _list60.size; ++_i61)
          {
            String _elem62;
            _elem62 = iprot.readString();
            struct.ltBin.add(_elem62);
          }
        }
        struct.setLtBinIsSet(true);
      }
      if (incoming.get(15)) {
        {
          org.apache.thrift.protocol.TList _list63 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltImg = new ArrayList<String>(_list63.size);
          for (int _i64 = 0; _i64 < _list63.size; ++_i64)
          {
            String _elem65;
            _elem65 = iprot.readString();
            struct.ltImg.add(_elem65);
          }
        }
        struct.setLtImgIsSet(true);
      }
      if (incoming.get(16)) {
        {
          org.apache.thrift.protocol.TList _list66 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb1 = new ArrayList<String>(_list66.size);
          for (int _i67 = 0; _i67 < _list66.size; ++_i67)
          {
            String _elem68;
            _elem68 = iprot.readString();
            struct.ltThumb1.add(_elem68);
          }
        }
        struct.setLtThumb1IsSet(true);
      }
      if (incoming.get(17)) {
        {
          org.apache.thrift.protocol.TList _list69 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb2 = new ArrayList<String>(_list69.size);
          for (int _i70 = 0; _i70 < _list69.size; ++_i70)
          {
            String _elem71;
            _elem71 = iprot.readString();
            struct.ltThumb2.add(_elem71);
          }
        }
        struct.setLtThumb2IsSet(true);
      }
      if (incoming.get(18)) {
        {
          org.apache.thrift.protocol.TList _list72 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb3 = new ArrayList<String>(_list72.size);
          for (int _i73 = 0; _i73 < _list72.size; ++_i73)
          {
            String _elem74;
            _elem74 = iprot.readString();
            struct.ltThumb3.add(_elem74);
          }
        }
        struct.setLtThumb3IsSet(true);
      }
      if (incoming.get(19)) {
        {
          org.apache.thrift.protocol.TList _list75 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb4 = new ArrayList<String>(_list75.size);
          for (int _i76 = 0; _i76 < _list75.size; ++_i76)
          {
            String _elem77;
            _elem77 = iprot.readString();
            struct.ltThumb4.add(_elem77);
          }
        }
        struct.setLtThumb4IsSet(true);
      }
      if (incoming.get(20)) {
        {
          org.apache.thrift.protocol.TList _list78 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb5 = new ArrayList<String>(_list78.size);
          for (int _i79 = 0; _i79 < _list78.size; ++_i79)
          {
            String _elem80;
            _elem80 = iprot.readString();
            struct.ltThumb5.add(_elem80);
          }
        }
        struct.setLtThumb5IsSet(true);
      }
      if (incoming.get(21)) {
        {
          org.apache.thrift.protocol.TList _list81 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb6 = new ArrayList<String>(_list81.size);
          for (int _i82 = 0; _i82 < _list81.size; ++_i82)
          {
            String _elem83;
            _elem83 = iprot.readString();
            struct.ltThumb6.add(_elem83);
          }
        }
        struct.setLtThumb6IsSet(true);
      }
      if (incoming.get(22)) {
        {
          org.apache.thrift.protocol.TList _list84 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb7 = new ArrayList<String>(_list84.size);
          for (int _i85 = 0; _i85 < _list84.size; ++_i85)
          {
            String _elem86;
            _elem86 = iprot.readString();
            struct.ltThumb7.add(_elem86);
          }
        }
        struct.setLtThumb7IsSet(true);
      }
      if (incoming.get(23)) {
        {
          org.apache.thrift.protocol.TList _list87 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb8 = new ArrayList<String>(_list87.size);
          for (int _i88 = 0; _i88 < _list87.size; ++_i88)
          {
            String _elem89;
            _elem89 = iprot.readString();
            struct.ltThumb8.add(_elem89);
          }
        }
        struct.setLtThumb8IsSet(true);
      }
      if (incoming.get(24)) {
        {
          org.apache.thrift.protocol.TList _list90 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb9 = new ArrayList<String>(_list90.size);
          for (int _i91 = 0; _i91 < _list90.size; ++_i91)
          {
            String _elem92;
            _elem92 = iprot.readString();
            struct.ltThumb9.add(_elem92);
          }
        }
        struct.setLtThumb9IsSet(true);
      }
      if (incoming.get(25)) {
        {
          org.apache.thrift.protocol.TList _list93 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.ltThumb10 = new ArrayList<String>(_list93.size);
          for (int _i94 = 0; _i94 < _list93.size; ++_i94)
          {
            String _elem95;
            _elem95 = iprot.readString();
            struct.ltThumb10.add(_elem95);
          }
        }
        // Marks the last list set. Nothing follows the final value in the tuple format, so the
        // method ends without reading any end marker.
        struct.setLtThumb10IsSet(true);
      }
    }
  }

}
