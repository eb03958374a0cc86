package com.calledor.kar.common.code;

/**
 * 코드 정보 : 코드값, 이름, 분류그룹과 화면에 쓰이는 리소스
 * An empty code means "all" or a placeholder everywhere.
 */
public class CodeBean {
	private String code = "";
	private String name = "";
	/** 분류그룹 (매물종류만 사용) */
	private String group = "";
	/** 목록 배지 배경 */
	private int listResId = 0;
	/** 상세 배지 배경 */
	private int viewResId = 0;
	/** 상세 이미지 (사진이 없는 매물) */
	private int resId = 0;

	public CodeBean(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public CodeBean(String code, String name, String group, int listResId, int viewResId, int resId) {
		this(code, name);
		this.group = group;
		this.listResId = listResId;
		this.viewResId = viewResId;
		this.resId = resId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGroup() {
		return group;
	}

	public int getListResId() {
		return listResId;
	}

	public int getViewResId() {
		return viewResId;
	}

	public int getResId() {
		return resId;
	}

	@Override
	public String toString() {
		return "CodeBean[" + code + ", " + name + "]";
	}
}
