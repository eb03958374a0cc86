/*
 * Screen for browsing subway stations by line or searching them by name, then opening the listing
 * screen for the chosen station's coordinates. A title pager shows depth-1 codes three per page;
 * selecting one fills a tile pager with depth-2 entries eighteen per page, and tapping a tile
 * either descends to depth-3 or, at that depth, opens the list. Two flags hold navigation state:
 * searchMode for the open search panel, finalDepth for whether tiles show depth-3 entries, and
 * onBackPressed unwinds them one layer per press. Typing restarts a 500 ms delayed search whose
 * results are grouped by area and name into rows showing one line image per station code.
 */
package com.calledor.kar.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.calledor.kar.R;
import com.calledor.kar.common.Constants;
import com.calledor.kar.common.code.Code;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.code.SubwayBean;
import com.calledor.kar.common.dao.CodeDao;
import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.Cast;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.common.utils.ScaleUtil;
import com.calledor.kar.ui.adapters.SubwayTitlePagerAdapter;
import com.calledor.kar.ui.adapters.SubwayTitlePagerAdapter.OnChangedSubwayTitleListener;
import com.calledor.kar.ui.adapters.TilePagerAdapter;
import com.calledor.kar.ui.adapters.TilePagerAdapter.OnChangedTileListener;
import com.calledor.kar.ui.views.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map.Entry;
import java.util.concurrent.atomic.AtomicBoolean;

import ra.genius.query.annotation.define.Click;
import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;
import ra.widget.CommonViewPager;
import ra.widget.CommonViewPager.OnPageChangedListener;
import ra.widget.UIFinder;
import ra.widget.UIListAdapter;
import ra.widget.UIListAdapter.UIListAdapterDelegate;
import ra.widget.UIListView;

@Inflate(R.layout.atv_search_subway)
public class AtvSearchSubway extends AtvCommon implements OnClickListener,
							OnPageChangedListener, 
							OnChangedSubwayTitleListener,
							OnChangedTileListener,
							OnEditorActionListener,
							TextWatcher,
							UIListAdapterDelegate<SubwayBean, AtvSearchSubway.SubwayHolder> {

	
	@FindView(R.id.titleContainer)			private TitleView titleContainer;
	@FindView(R.id.pager)					private CommonViewPager pager;
	@FindView(R.id.pagerTitle) 				private CommonViewPager pagerTitle;
	@FindView(R.id.btnPrevPage)				private ImageButton btnPrevPage;
	@FindView(R.id.btnNextPage)				private ImageButton btnNextPage;
	@FindView(R.id.pageContainer)			private LinearLayout pageContainer;
	@FindView(R.id.searchContainer)			private View searchContainer;
	@FindView(R.id.edtSearchKeyword)		private EditText edtSearchKeyword;
	@FindView(R.id.listView)				private UIListView listView;
	
	private UIListAdapter<SubwayBean, SubwayHolder> adapter;
	
	/**
	 * True while the search panel is open; opened by the drop-down and search buttons, closed only
	 * by onBackPressed.
	 */
	private AtomicBoolean searchMode 		= new AtomicBoolean(false);
	/**
	 * False while tiles show depth-2 entries of the selected title, true once a tile tap has
	 * switched them to depth-3 entries.
	 */
	private AtomicBoolean finalDepth 		= new AtomicBoolean(false);
	
	private SubwayTitlePagerAdapter adapterTitle = null;
	
	/**
	 * Created on the main thread, so the delayed auto-search runs on the UI thread and may touch
	 * views.
	 */
	private Handler handler = new Handler();
	private AutoSearchRunnable autoSearchRunnable = new AutoSearchRunnable();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d("test", "===============");
		super.onCreate(savedInstanceState);
		setTopTitle("지하철역 주변 검색");
		
		// Passes this activity, whose onClick calls onBackPressed, so the title bar's back button
		// unwinds the same layers as the hardware back key.
		titleContainer.overrideBackButton(this);
    }
	
	@Override
	protected void onResume() {
		
		super.onResume();
		// Reset on every resume, so returning from the list screen starts again at depth-2 of the
		// first line.
		finalDepth.set(false);
		adapter = listView.setDelegate(this, R.layout.row_search_subway);
		edtSearchKeyword.setOnEditorActionListener(this);
		edtSearchKeyword.addTextChangedListener(this);
		
		bindSubwayTitle();
	}
	
	private void bindSubwayTitle() {
		Log.d("test", "bindSubwayTitle-----------");
		// Expects at least one depth-1 entry, since the first one is selected below.
		List<CodeBean> subways = CodeDao.instance(this).subwayDepth1();
		ArrayList<ArrayList<CodeBean>> subwayTitlePerPage = new ArrayList<ArrayList<CodeBean>>();
		
		// Splits the codes into pages of three: with 7 codes, i/3 gives pages [0,1,2], [3,4,5] and
		// [6], and i%3==0 opens a new page at 0, 3 and 6.
		for(int i = 0; i < subways.size(); i++) {
			if(i % 3 == 0)
				subwayTitlePerPage.add(new ArrayList<CodeBean>());
			subwayTitlePerPage.get(i / 3).add(subways.get(i));
		}
		
		adapterTitle = new SubwayTitlePagerAdapter(this, subwayTitlePerPage, this);
		
		pagerTitle.setAdapter(adapterTitle);
		pagerTitle.setOnPageChangedListener(this);
		pagerTitle.setCurrentItem(0);
		
		// Selects the first line before any user input so the tile pager has content.
		adapterTitle.performClick(subways.get(0).getCode());
		
		// The listener is set before setCurrentItem(0), but the arrows are still refreshed here
		// for the first page.
		reassignSubwayTitlePage(0);
	}
	
	private void bindSubway(String code) {
		List<CodeBean> subways  = new ArrayList<CodeBean>();
		
		// Chooses the depth by the flag: callers set finalDepth first and then call this, so the
		// same code is read as a depth-1 or depth-2 parent.
		if(!finalDepth.get()) {
			subways = CodeDao.instance(this).subwayDepth2(code);
		} else {
			subways = CodeDao.instance(this).subwayDepth3(code);
		}
		
		ArrayList<ArrayList<CodeBean>> subwayPerPage = new ArrayList<ArrayList<CodeBean>>();
		
		// Same paging as the titles but 18 per page: 40 stations give pages of 18, 18 and 4.
		for(int i = 0; i < subways.size(); i++) {
			if(i % 18 == 0)
				subwayPerPage.add(new ArrayList<CodeBean>());
			subwayPerPage.get(i / 18).add(subways.get(i));
		}
		
		// One indicator image per tile page, rebuilt each time; reassignSubwayPage depends on
		// child index i matching page i.
		pageContainer.removeAllViews();
		
		for(int i = 0; i < subwayPerPage.size(); i++) {
			ImageView imgView = new ImageView(this);
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
																			LinearLayout.LayoutParams.WRAP_CONTENT);
			if(i>0)
				param.leftMargin = ScaleUtil.dp2px(this, 5);
			pageContainer.addView(imgView, param);
		}
		
		pager.setAdapter(new TilePagerAdapter(this, subwayPerPage, this));
		pager.setOnPageChangedListener(this);
		pager.setCurrentItem(0);
		
		reassignSubwayPage(0);
	}
	
	/**
	 * Builds the extras for the list screen: the station name with a suffix as title, search type
	 * 2 and the station's latitude and longitude.
	 */
	private void goList(String top_title, double lat, double lng) {
		Bundle bundle = new Bundle();
		
		bundle.putString("top_title", top_title + "역 매물정보");
		bundle.putInt("search_type", AtvList.SEARCH_TYPE_2);
		bundle.putString("min", "15");
		bundle.putDouble("latitude", lat);
		bundle.putDouble("longitude", lng);
		
		ActivityUtil.go(this, AtvList.class, bundle);
	}
	
	/**
	 * 타이틀 ViewPager 또는 역 목록 ViewPager의 페이지가 변경될때 페이지 표시를 갱신한다.
	 */
	@Override
	public void onPageChanged(PagerAdapter adapter, int position) {
		// Both pagers share this listener, so the adapter type tells which pager moved.
		if(adapter instanceof TilePagerAdapter) {
			reassignSubwayPage(position);
		} else if(adapter instanceof SubwayTitlePagerAdapter) { 
			reassignSubwayTitlePage(position);
		}
	}
	
	/**
	 * 타이틀 페이지 위치에 따라 이전 버튼과 다음 버튼의 표시 여부를 처리한다.
	 */
	private void reassignSubwayTitlePage(int position) {
		int totalPage = pagerTitle.getAdapter().getCount();
		
		// Both arrows are hidden first and then shown by position: with 3 pages, position 0 shows
		// only next, 1 shows both and 2 shows only previous.
		btnPrevPage.setVisibility(View.INVISIBLE);
		btnNextPage.setVisibility(View.INVISIBLE);
		
		if(position > 0) {
			btnPrevPage.setVisibility(View.VISIBLE);
		}
		
		if(position + 1 < totalPage) {
			btnNextPage.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 현재 페이지에 해당하는 페이지 표시 이미지만 켜진 상태로 바꾼다.
	 */
	private void reassignSubwayPage(int position) {
		for(int i = 0; i < pageContainer.getChildCount(); i++) {
			ImageView imgView = ((ImageView)pageContainer.getChildAt(i));
			imgView.setImageResource((i == position) ? R.drawable.ic_paging_on : R.drawable.ic_paging_off);
		}
	}
	
	//====================
	//===== CLICK EVNT
	//====================

	@Click(R.id.btnPrevPage)
	public void clickedPrevPage(View v) {
		int currentPage = pagerTitle.getCurrentItem();
		
		if(currentPage > 0) {
			pagerTitle.setCurrentItem(currentPage-1, true);
		}
	}
	
	@Click(R.id.btnNextPage)
	public void clickedNextPage(View v) {
		int totalPage = pagerTitle.getAdapter().getCount();
		int nextPage = pagerTitle.getCurrentItem() + 1;

		if(nextPage < totalPage) {
			pagerTitle.setCurrentItem(nextPage, true);

		}
	}
	
	@Click(R.id.btnDropDownSearch)
	public void showSearchContainer(View v) {
		searchMode.set(true);
		searchContainer.setVisibility(View.VISIBLE);		
	}
	
	@Click(R.id.btnSearch)
	public void clickedSearch(View v) {
		
		// Opens the panel only when it was closed, since this also runs from the keyboard action
		// and the auto-search.
		if(searchMode.compareAndSet(false, true)) {
			searchContainer.setVisibility(View.VISIBLE);
		}
		
		String keyword = edtSearchKeyword.getText().toString();
		
		// An empty keyword empties the result list instead of querying.
		if("".equals(keyword)){
			adapter.clear();
			adapter.notifyDataSetChanged();
			return;
		}
		
		/* 디버그 set / unset
		 * 검색어로 kar을 입력하면 디버그 모드가 켜지고 karr을 입력하면 꺼진다.
		 * 별도의 알림 없이 전역변수 Constants.DEBUG 값만 바꾼다.
		 */
		if(keyword.equals("kar")){
			Constants.DEBUG = true;
			Log.d("devlog", "Debug mode is " + Constants.DEBUG);
		}
		if(keyword.equals("karr")){
			Constants.DEBUG = false;
			Log.d("devlog", "Debug mode is " + Constants.DEBUG);
		}
		
		
		
		// Each row is a map of strings; missing values fall back to the defaults passed to Cast
		// below.
		ArrayList<HashMap<String, String>> subways = CodeDao.instance(this).searchSubways(keyword);
		
		HashMap<String, SubwayBean> searchedSubway = new HashMap<String, SubwayBean>();
		
		for(HashMap<String, String> subway : subways) {
			String name = Cast.toString(subway.get("name"), "");
			// Keeps the first five characters of the code, which requires a code of at least five
			// characters; the default is exactly five.
			String code = Cast.toString(subway.get("code"), "00000").substring(0,5);
			double latitude = Cast.toDouble(subway.get("latitude"), 0d);
			double longitude = Cast.toDouble(subway.get("longitude"), 0d);
			
			String areaCode = code.substring(0,2);
			
			if("".equals(name)) continue;
			
			// Rows with the same two-character area prefix and name merge into one bean: codes
			// 10203 and 10405 for the same name share key "10" plus name and yield one row with
			// two stations.
			if(!searchedSubway.containsKey(areaCode + name)) { 
				searchedSubway.put(areaCode + name, new SubwayBean());
			}
			
			SubwayBean subwayBean = searchedSubway.get(areaCode + name);
			subwayBean.setName(name);
			// Later rows of the same group overwrite these values, so the bean keeps the last
			// row's coordinates.
			subwayBean.setLatitude(latitude); 	// 좌표는 역세권 검색시 사용된다.
			subwayBean.setLongitude(longitude);	// 좌표는 역세권 검색시 사용된다.
			
			// Duplicate codes are skipped, so each station code appears once per bean.
			if(!subwayBean.getStations().contains(code)) 
				subwayBean.getStations().add(code);
		}

		adapter.clear();
		
		// HashMap iteration order is unspecified, so rows are not sorted by name or area.
		for(Entry<String, SubwayBean> s : searchedSubway.entrySet()) {
			adapter.add(s.getValue());
			Logs.i("name : " + s.getKey());
			for(int i =0; i < s.getValue().getStations().size() ;i++) 
				Logs.i("station : "+s.getValue().getStations().get(i));
			
		}
		
		adapter.notifyDataSetChanged();
	}
	
	//=======================
	//===== OnEditorActionListener
	//=======================
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Consumes only the keyboard's search action; other actions return false and keep their
		// default handling.
		if(actionId == EditorInfo.IME_ACTION_SEARCH) {
			clickedSearch(v);
			return true;
		}
		
		return false;
	}
	
	//==============================================
	//===== OnChangedSubwayTitleListener onChangedSubwayTitle "지하철 노선 타이틀이 선택되었을때"
	//==============================================
	
	@Override
	public void onChangedSubwayTitle(String code) {
		// A new line always starts at depth-2, even if the previous line was showing depth-3
		// tiles.
		finalDepth.set(false);
		bindSubway(code);
	}

	//===================================================
	//===== OnChangedTileListener onChangedTile "지하철 역이름을 선택했을때"
	//===================================================

	@Override
	public void onChangedTile(String name, String code) {
		// The first tap at depth-2 flips the flag and shows the tile's depth-3 entries; a tap at
		// depth-3 looks up the station and opens the list.
		if(finalDepth.compareAndSet(false, true)) {
			bindSubway(code);
		} else {
			HashMap<String, String> subway = CodeDao.instance(this).subway(code);
			
			// The activity closes when the code has no station row.
			if(subway == null) {
				this.finish();
				return;
			}
			
			// Missing coordinates fall back to fixed values so the list screen still gets a
			// location.
			double lat = Cast.toDouble(subway.get("latitude"), 37.566674d);
			double lng = Cast.toDouble(subway.get("longitude"), 126.978401d);
			
			goList(name, lat, lng);
		}
	}
		
	//============================
	//===== TextWatcher
	//============================
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Debounces typing: each change cancels the pending search and schedules a new one, so
		// only the last change within 500 ms searches.
		handler.removeCallbacks(autoSearchRunnable);
		handler.postDelayed(autoSearchRunnable, 500);
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}
	
	/**
	 * 0.5초간 키 입력이 없으면 자동 검색
	 */
	private class AutoSearchRunnable implements Runnable {
		@Override
		public void run() {
			// Edits made while the panel is closed do not trigger a search.
			if(searchMode.get()) {
				clickedSearch(null);
			}
		}
	}
	
	//=======================
	//===== UIlisener
	//=======================
	

	@Override
	public void onClick(View v) {
		onBackPressed();
	}
	
	@Override
	public void onBackPressed() {
		// Each press undoes one layer in order: hide the keyboard, then close the search panel,
		// then return from depth-3 to depth-2, and only then leave the screen.
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		
		// Returns true only when the keyboard was showing, so that press does nothing else.
		if(imm.hideSoftInputFromWindow(edtSearchKeyword.getWindowToken(), 0)) {
			return;
		}
		
		if(searchMode.compareAndSet(true, false)) {
			adapter.clear();
			edtSearchKeyword.setText("");
			edtSearchKeyword.clearFocus();
			searchContainer.setVisibility(View.GONE);
			return;
		}
		
		if(finalDepth.compareAndSet(true, false)) {
			// Rebinds the depth-2 tiles of the currently selected title, since finalDepth is now
			// false.
			bindSubway(adapterTitle.getSelectedCode());
		} else {
			super.onBackPressed();
		}
	}


	/* 검색 결과 한 줄에 역 이름과 해당 역의 노선 이미지를 표시한다.
	 * 항목을 누르면 해당 역 주변 매물 목록으로 이동한다.
	 */
	@Override
	public View viewForPosition(UIListAdapter<SubwayBean, SubwayHolder> adapter, int position, View cvt, ViewGroup parent, final SubwayHolder holder) {
		
		final SubwayBean bean = adapter.getItem(position);
		 
		// Rows are reused, so all five line images are hidden first and only this bean's stations
		// are shown again.
		holder.imgSubway[0].setVisibility(View.GONE);
		holder.imgSubway[1].setVisibility(View.GONE);
		holder.imgSubway[2].setVisibility(View.GONE);
		holder.imgSubway[3].setVisibility(View.GONE);
		holder.imgSubway[4].setVisibility(View.GONE);
		//역 이름 입력
		holder.txtName.setText(bean.getName());
		
		ArrayList<String> stationArr = bean.getStations();
		
		// 역 코드마다 해당 노선 이미지를 표시한다.
		for(int i = 0; i < stationArr.size(); i++) {
			
			String stationCode = stationArr.get(i);
		
			// The image slot index follows the station's position in the bean's list.
			holder.imgSubway[i].setVisibility(View.VISIBLE);
			
			holder.imgSubway[i].setImageResource(Code.Subway.get(stationCode));
		}
		
		// The listener is replaced on every bind so a reused row opens the list for its current
		// bean.
		cvt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goList(bean.getName(), bean.getLatitude(), bean.getLongitude());
			}
		});
		return cvt;
	}


	/**
	 * Holds views looked up once per row so viewForPosition avoids repeated lookups.
	 */
	public class SubwayHolder {
		public TextView txtName;
		/* xml 의 imgSubway1 ~ imgSubway5 총 5개의 노선 이미지를 배열로 모아둔다.
		 */
		public ImageView[] imgSubway;
	}


	/**
	 * Fills the holder's fields from the row; the five image slots bound the station images one
	 * row can show.
	 */
	@Override
	public SubwayHolder holderForView(View row, final UIFinder finder, SubwayHolder holder) {
		
		holder.txtName	= (TextView)finder.find(R.id.txtName);
		holder.imgSubway = new ImageView[5];
		holder.imgSubway[0] = (ImageView)finder.find(R.id.imgSubway1);
		holder.imgSubway[1] = (ImageView)finder.find(R.id.imgSubway2);
		holder.imgSubway[2] = (ImageView)finder.find(R.id.imgSubway3);
		holder.imgSubway[3] = (ImageView)finder.find(R.id.imgSubway4);
		holder.imgSubway[4] = (ImageView)finder.find(R.id.imgSubway5);
		return holder;
	}

	

	
}
