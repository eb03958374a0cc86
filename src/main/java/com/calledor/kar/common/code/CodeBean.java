/*
 * Carries one table row: a code, its label and, for categories, a group and two drawable ids. The
 * two-argument constructor leaves the group "" and both ids 0, which Code relies on to treat such
 * rows as having no group.
 */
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
	/** 목록과 상세의 배지 배경 */
	private int badgeResId = 0;
	/** 상세 이미지 (사진이 없는 매물) */
	private int resId = 0;

	public CodeBean(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public CodeBean(String code, String name, String group, int badgeResId, int resId) {
		this(code, name);
		this.group = group;
		this.badgeResId = badgeResId;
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

	/**
	 * getListResId and getViewResId both return the badge id; getResId returns the separate image
	 * id.
	 */
	public int getListResId() {
		return badgeResId;
	}

	public int getViewResId() {
		return badgeResId;
	}

	public int getResId() {
		return resId;
	}

	@Override
	public String toString() {
		return "CodeBean[" + code + ", " + name + "]";
	}
}
