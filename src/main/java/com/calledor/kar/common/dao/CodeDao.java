/*
 * Read-only lookups over a bundled code database: DONG_CODE holds region rows at the sido, gugun
 * and dong levels with coordinates and jungbu_cd codes, and SUBWAY_CODE holds codes whose length
 * of 2, 5 or 8 marks their depth, each deeper code starting with its parent's code. One lazily
 * created instance copies and opens the file under the app's external files directory when it is
 * built, and every query then goes through the inherited db field, synchronized on that instance.
 * List methods turn each row into a CodeBean of code and name, some with an optional placeholder
 * first entry. getLocationInfo and getLatLngInfo hand back open cursors the caller must close, and
 * getDongName is built on getLocationInfo.
 */
package com.calledor.kar.common.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.utils.Logs;

import java.util.ArrayList;
import java.util.HashMap;

public class CodeDao extends AssetDBHelper {
	/**
	 * Used as the dong_gbn filter by getLocationInfo and getLatLngInfo; the other queries take the
	 * dong_gbn value from the caller.
	 */
	public static final String DONG_GUBUN_H = "H";
	public static final String DONG_GUBUN_B = "B";
	/** Default Database name */
	private static String DB_NAME = "code.sqlite";
	/** Database version */
	private static int DB_VER = 23;

    /**
     * Read through databasePath() by the helper callbacks, so it has to be set before
     * getReadableDatabase runs.
     */
    private String DB_PATH;
    private static CodeDao instance;
    /**
     * The check is not synchronized, and the Context from the first call is kept for the life of
     * the instance; later contexts are ignored.
     */
    public static CodeDao instance(Context context) {
        if(instance == null) {
            instance = new CodeDao(context);
        }
        return instance;
    }

	private CodeDao(Context context) {
		super(context, DB_NAME, null, DB_VER);

		this._context = context;
        // getExternalFilesDir returns a File, and concatenation uses its path string, giving
        // "<external files dir>/database/".
        DB_PATH = context.getExternalFilesDir(null) + "/database/";

        try {
            // Called only to trigger onCreate, onUpgrade and onOpen, which copy and open the file
            // into db; its returned database is discarded. On failure the exception is logged and
            // db may stay null.
            this.getReadableDatabase();
        } catch(Exception e) {
            Logs.e(e);
        }
	}

	@Override
	protected int databaseVersion() {
		return DB_VER;
	}

	@Override
	protected String databaseName() {
		return DB_NAME;
	}

	@Override
	protected String databasePath() {
		return DB_PATH;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		super.onUpgrade(db, oldVersion, newVersion);
	}

	public synchronized CodeBean sidoNoByName(String sido, String dongGubun) {
		// Returned unchanged, with an empty code and name, when no row matches or the cursor is
		// null.
		CodeBean bean = new CodeBean("", "");


		String[] columns = null;
        String whereClause = "sido = ? AND dong_gbn = ?";
		String[] whereArgs = { sido, dongGubun };
		String groupBy = null;
		String having = null;
		String orderBy = null;
		// Offset 0, count 1; with no ORDER BY, which of several matching rows comes back is up to
		// SQLite.
		String limit = "0, 1";

		Cursor cursor = db.query("DONG_CODE", columns, whereClause, whereArgs,
				groupBy, having, orderBy, limit);
		if(cursor == null) {
            return bean;
		}

        try {
            if(cursor.moveToFirst()) {
                String code = cursor.getString(cursor.getColumnIndex("sido_no"));
                String name = cursor.getString(cursor.getColumnIndex("sido"));

                bean.setCode(code);
                bean.setName(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        Log.d("test", "ret => " + bean);
		return bean;
	}




    /**
     * Finds the single row nearest to the point, excluding rows whose lat or lng is not positive;
     * the code column is the first 8 characters of jungbu_cd. With onlyEmd, only dong_gbn "B" rows
     * whose jungbu_cd ends in "00" are candidates. The caller owns the returned cursor.
     */
    public synchronized Cursor getLocationInfo(Double lat, Double lng, boolean onlyEmd) {
        String[] columns = {"sido", "gugun", "dong", "dong_disp", "sido_no", "gugun_no", "substr(jungbu_cd,1,8) AS code"};
        String whereClause = "lat > 0 AND lng > 0";
        String[] whereArgs = null;
        if(onlyEmd) {
            whereClause = "dong_gbn = ? AND lat > 0 AND lng > 0 AND jungbu_cd like '%00' ";
            whereArgs = new String[]{DONG_GUBUN_B};
        }
        // Squared distance in degrees, with the numbers written into the SQL text: for lat 37.5
        // the first term is "(lat - 37.5) * (lat - 37.5)". Squaring keeps the order of plain
        // distance, so no square root is needed.
        String orderBy = "(lat - " + lat + ") * (lat - " + lat + ") + (lng - " + lng + ") * (lng - " + lng + ") ASC";
        String limit = "0,1";

        return db.query("DONG_CODE", columns, whereClause, whereArgs, null, null, orderBy, limit);
    }

    /**
     * The most specific non-empty argument wins: dongCd, then gugunNo, then sidoNo, each
     * restricted to dong_gbn "B". If all three are "", the average is taken over every row with
     * positive coordinates, of any dong_gbn.
     */
    public synchronized Cursor getLatLngInfo(String sidoNo, String gugunNo, String dongCd) {
        // Aggregates without GROUP BY give exactly one row, with NULL averages when no rows match;
        // the caller must close the cursor.
        String[] columns = {"avg(lat) as lat", " avg(lng) as lng "};
        String whereClause = "lat > 0 AND lng > 0";
        String[] whereArgs = null;
        if(!"".equals(dongCd)) {
            whereClause = "dong_gbn = ? AND lat > 0 AND lng > 0 AND substr(jungbu_cd,1,8) = ? ";
            whereArgs = new String[]{DONG_GUBUN_B, dongCd};
        } else if(!"".equals(gugunNo)) {
            whereClause = "dong_gbn = ? AND lat > 0 AND lng > 0 AND gugun_no = ? ";
            whereArgs = new String[]{DONG_GUBUN_B, gugunNo};
        } else if(!"".equals(sidoNo)) {
            whereClause = "dong_gbn = ? AND lat > 0 AND lng > 0 AND sido_no = ? ";
            whereArgs = new String[]{DONG_GUBUN_B, sidoNo};
        }
        String limit = "0,1";

        return db.query("DONG_CODE", columns, whereClause, whereArgs, null, null, null, limit);
    }

    /**
     * Takes the nearest row from getLocationInfo and picks a column by level. For example, level 4
     * returns the dong column, level 6 the gugun column, and level 9 or a negative level the sido
     * column. It returns "" when no row is found.
     */
    public synchronized String getDongName(Double lat, Double lng, int level) {
        String dongName = "";
        Cursor cursor = getLocationInfo(lat, lng, false);
        try {
            if(cursor.moveToFirst()) {
                switch(level) {
                    case 0:
                    case 1:
                    case 2: {
                        dongName = cursor.getString(cursor.getColumnIndex("dong_disp"));
                        break;
                    }
                    case 3:
                    case 4: {
                        dongName = cursor.getString(cursor.getColumnIndex("dong"));
                        break;
                    }
                    case 5:
                    case 6:
                    case 7: {
                        dongName = cursor.getString(cursor.getColumnIndex("gugun"));
                        break;
                    }
                    default: {
                        dongName = cursor.getString(cursor.getColumnIndex("sido"));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return dongName;
    }

    /**
	 * 시도 리스트
	 * @return sido_no, sido
	 */
	public synchronized ArrayList<CodeBean> sidoList(String dongGubun) {
		ArrayList<CodeBean> list = new ArrayList<CodeBean>();

		String[] columns = { "sido_no", "sido" };
		String whereClause = "dong_gbn = ?";
		String[] whereArgs = { dongGubun };
		// One entry per sido_no; the sido name comes from one of the rows in each group.
		String groupBy = "sido_no";
		String having = null;
		String orderBy = "sido_no ASC ";
		String limit = null;

		Cursor cursor = db.query("DONG_CODE", columns, whereClause, whereArgs,
				groupBy, having, orderBy, limit);
		if(cursor == null) {
            return list;
		}

        try {
            if(cursor.moveToFirst()) {
                do {
                    String code = cursor.getString(cursor.getColumnIndex("sido_no"));    // 시도코드
                    String name = cursor.getString(cursor.getColumnIndex("sido"));

                    CodeBean bean = new CodeBean(code, name);
                    list.add(bean);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }


		return list;
	}

	/**
	 * 구군 리스트
	 * @param sidoNo 시도코드
	 * @return gugun_no, gugun
	 */
	public synchronized ArrayList<CodeBean> gugunList(String sidoNo,
                                                      String dongGubun, boolean defaultValue) {
		ArrayList<CodeBean> list = new ArrayList<CodeBean>();
        // The placeholder has an empty code and stays first in the list, even when the query
        // returns nothing.
        if(defaultValue) {
            list.add(new CodeBean("", "시/군/구"));
        }

		String[] columns = { "sido_no", "gugun_no", "gugun" };
		String whereClause = "sido_no = ? AND dong_gbn = ?";
		String[] whereArgs = { sidoNo, dongGubun };
		String groupBy = "gugun_no";
		String having = null;
		// LOCALIZED is the Android collation for the device locale, so names sort in local
		// alphabetical order rather than by byte value.
		String orderBy = "gugun COLLATE LOCALIZED ASC ";
		String limit = null;

		Cursor cursor = db.query("DONG_CODE", columns, whereClause, whereArgs,
				groupBy, having, orderBy, limit);
		if(cursor == null) {
            return list;
		}

        try {
            if(cursor.moveToFirst()) {
                do {
                    String code = cursor.getString(cursor.getColumnIndex("gugun_no"));
                    String name = cursor.getString(cursor.getColumnIndex("gugun"));

                    CodeBean bean = new CodeBean(code, name);
                    list.add(bean);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

		return list;
	}

    /**
     * 동 리스트
     * @param gugunNo 구군코드
     * @return jungbu_cd, dong_disp
     */
    public synchronized ArrayList<CodeBean> dongList(String gugunNo,
                                                     String dongGubun,
                                                     boolean defaultValue) {
        ArrayList<CodeBean> list = new ArrayList<CodeBean>();
        if(defaultValue) {
            list.add(new CodeBean("", "읍/면/동"));
        }

        // The 8-character prefix is aliased back to jungbu_cd, so getColumnIndex("jungbu_cd")
        // below reads the prefix, not the full code.
        String[] columns = { "gugun_no", "substr(jungbu_cd,1,8) as jungbu_cd", "dong", "dong_disp" };
        // Only jungbu_cd values ending in "00" are listed, the same rule getLocationInfo applies
        // with onlyEmd.
        String whereClause = "gugun_no = ? AND dong_gbn = ? AND jungbu_cd like '%00' ";
        String[] whereArgs = { gugunNo, dongGubun };
        String groupBy = null;
        String having = null;
        String orderBy = "dong_disp COLLATE LOCALIZED ASC ";
        String limit = null;

        Cursor cursor = db.query("DONG_CODE", columns, whereClause, whereArgs, groupBy, having, orderBy, limit);
        if(cursor == null) {
            return list;
        }

        try {
            if(cursor.moveToFirst()) {
            	do {
            		String code = cursor.getString(cursor.getColumnIndex("jungbu_cd"));
            		String name = cursor.getString(cursor.getColumnIndex("dong_disp"));
            		
            		CodeBean bean = new CodeBean(code, name);
            		list.add(bean);
            	} while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return list;
    }

	/**
	 * Maps a code back to dong_no by appending "00". A code from dongList finds its row again when
	 * that row's jungbu_cd is those 8 characters plus "00". It returns "" when nothing matches.
	 */
	public synchronized String dongNo(String cd, String dongGubun) {
		String ret = "";


		String[] columns = { "dong_no" };
        // In SQLite, || binds tighter than =, so this compares jungbu_cd with (? || '00').
        String whereClause = " jungbu_cd = ? || '00' AND dong_gbn = ?";
		String[] whereArgs = { cd, dongGubun };
		String groupBy = null;
		String having = null;
		String orderBy = null;
		String limit = "0, 1";

		Cursor cursor = db.query("DONG_CODE", columns, whereClause, whereArgs,
				groupBy, having, orderBy, limit);
		if(cursor == null) {
			return "";
		}

        try {
            if(cursor.moveToFirst()) {
                ret = cursor.getString(cursor.getColumnIndex("dong_no"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

		return ret;
	}

    /**
     * 지하철 노선 리스트 (2자리 코드)
     * @return code, name
     */
    public synchronized ArrayList<CodeBean> subwayDepth1() {
        ArrayList<CodeBean> list = new ArrayList<CodeBean>();

        String[] columns = { "code", "name" };
        // Two-character codes are the top level; subwayDepth2 takes one of them as its prefix.
        String whereClause = "length(code) = 2";
        String[] whereArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = "code ASC ";
        String limit = null;

        Cursor cursor = db.query("SUBWAY_CODE", columns, whereClause, whereArgs,
                groupBy, having, orderBy, limit);

        Log.d("test", cursor.toString());

        if(cursor == null) {
            return list;
        }
        
        try {
            if(cursor.moveToFirst()) {
                do {
                    String code = cursor.getString(cursor.getColumnIndex("code"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));

                    CodeBean bean = new CodeBean(code, name);
                    list.add(bean);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return list;
    }

    /**
     * 5자리 지하철 코드 리스트
     * @return code, name
     */
    public synchronized ArrayList<CodeBean> subwayDepth2(String code) {
        ArrayList<CodeBean> list = new ArrayList<CodeBean>();

        String[] columns = { "code", "name" };
        // The 2-character parent code must match the first two characters; for "01" it returns
        // rows such as "01xxx" with exactly 5 characters.
        String whereClause = "length(code) = 5 and substr(code, 1, 2) = ?";
        String[] whereArgs = { code };
        String groupBy = null;
        String having = null;
        String orderBy = "code ASC ";
        String limit = null;

        Cursor cursor = db.query("SUBWAY_CODE", columns, whereClause, whereArgs,
                groupBy, having, orderBy, limit);
        if(cursor == null) {
            return list;
        }

        try {
            if(cursor.moveToFirst()) {
                do {
                    String _code = cursor.getString(cursor.getColumnIndex("code"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));

                    CodeBean bean = new CodeBean(_code, name);
                    list.add(bean);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return list;
    }

    /**
     * 8자리 지하철 코드 리스트
     * @return code, name
     */
    public synchronized ArrayList<CodeBean> subwayDepth3(String code) {
        ArrayList<CodeBean> list = new ArrayList<CodeBean>();

        String[] columns = { "code", "name" };
        // Same prefix rule one level deeper: 8-character codes whose first 5 characters equal the
        // given 5-character code.
        String whereClause = "length(code) = 8 and substr(code, 1, 5) = ?";
        String[] whereArgs = { code };
        String groupBy = null;
        String having = null;
        String orderBy = "code ASC ";
        String limit = null;

        Cursor cursor = db.query("SUBWAY_CODE", columns, whereClause, whereArgs,
                groupBy, having, orderBy, limit);
        if(cursor == null) {
            return list;
        }

        try {
            if(cursor.moveToFirst()) {
                do {
                    String _code = cursor.getString(cursor.getColumnIndex("code"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));

                    CodeBean bean = new CodeBean(_code, name);
                    list.add(bean);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return list;
    }

    public synchronized HashMap<String, String> subway(String code) {
        // Unlike the list methods, this returns null rather than an empty value when no row
        // matches, so callers must check for null.
        HashMap<String, String> ret = null;

        String[] columns = null;
        String whereClause = "code = ?";
        String[] whereArgs = { code };
        String groupBy = null;
        String having = null;
        String orderBy = null;
        String limit = "0, 1";

        // All columns are selected, but only code, latitude, longitude and name are copied, all as
        // strings.
        Cursor cursor = db.query("SUBWAY_CODE", columns, whereClause, whereArgs, groupBy, having, orderBy, limit);
        if(cursor == null) {
            return ret;
        }

        try {
            if(cursor.moveToFirst()) {
                String _code = cursor.getString(cursor.getColumnIndex("code"));
                String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                String longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                String name = cursor.getString(cursor.getColumnIndex("name"));

                ret = new HashMap<String, String>();
                ret.put("code", _code);
                ret.put("latitude", latitude);
                ret.put("longitude", longitude);
                ret.put("name", name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return ret;
    }

    public synchronized ArrayList<HashMap<String, String>> searchSubways(String searchText) {
        ArrayList<HashMap<String, String>> ret = new ArrayList<HashMap<String, String>>();

        String[] columns = null;
        // Only 8-character codes are searched, and the text matches anywhere in the name. An empty
        // searchText becomes "%%" and matches every such row. A % or _ typed by the user acts as a
        // wildcard, and SQLite's LIKE ignores ASCII case.
        String whereClause = "length(code) = 8 and name like ?";
        String[] whereArgs = { "%" + searchText + "%" };
        String groupBy = null;
        String having = null;
        String orderBy = "name ASC ";
        String limit = null;

        Cursor cursor = db.query("SUBWAY_CODE", columns, whereClause, whereArgs, groupBy, having, orderBy, limit);
        if(cursor == null) {
            return ret;
        }

        try {
            if(cursor.moveToFirst()) {
                do {
                    String code = cursor.getString(cursor.getColumnIndex("code"));
                    String latitude = cursor.getString(cursor.getColumnIndex("latitude"));
                    String longitude = cursor.getString(cursor.getColumnIndex("longitude"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));

                    HashMap<String, String> bean = new HashMap<String, String>();
                    bean.put("code", code);
                    bean.put("latitude", latitude);
                    bean.put("longitude", longitude);
                    bean.put("name", name);
                    ret.add(bean);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return ret;
    }
}
