/*
 * Runs the app's home screen: it wires 24 category buttons and the annotated shortcut buttons to
 * other screens, shows a banner pager that advances itself, and swaps between the main layout and
 * a search panel. onCreate registers the listeners and may forward straight to an info screen
 * named in the launching intent. It then starts two background requests: a banner and notice-mark
 * fetch through AsyncCall, and a JSON check that may open a notice screen. One shared Handler
 * drives both the pager timer and the two-second back-press window. toggleLoginButton rebuilds the
 * top buttons whenever login state or search-panel visibility may have changed.
 */
package com.calledor.kar.ui.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calledor.kar.R;
import com.calledor.kar.common.code.Code;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.manager.MyLocationManager;
import com.calledor.kar.common.net.thrift.AsyncCall;
import com.calledor.kar.common.net.thrift.TransportBean;
import com.calledor.kar.common.net.thrift.TransportResult;
import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.CommonUtil;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.common.utils.SPUtil;
import com.calledor.kar.ui.adapters.MainPagerAdapter;
import com.calledor.kar.ui.application.KARApplication;
import com.calledor.kar.ui.views.SlideView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import ra.genius.query.annotation.define.Click;
import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;
import ra.widget.CommonViewPager;

import thrift.gen.javacode.ThriftDisplayDBean;
import thrift.gen.javacode.ThriftService;

@Inflate(R.layout.atv_main)
public class AtvMain extends AtvCommon implements View.OnClickListener {
	public final static String EXTRA_GO = "go";
	public final static String EXTRA_GO_INFO = "go_info";
	public final static String EXTRA_GO_AGENT_INFO = "go_agent_info";

	public static final int REQ_LOGIN = 1001;

	/**
	 * Delay in milliseconds before the pager advances; startTimer re-arms it after each touch or
	 * page change, so the pager moves only after this much idle time.
	 */
	private static final int AUTO_PAGER_DELAY = 5000;
	/**
	 * Handler message code for the pager timer; at most one is queued because startTimer removes
	 * any pending one before posting.
	 */
	private static final int MSG_PAGER = 1;
	/**
	 * Analytics tracker taken from the application; every event send checks it for null, so events
	 * are skipped when none is available.
	 */
	private Tracker tracker;
	/**
	 * View ids of the category buttons, filled once per process by the static block; onCreate
	 * makes this activity their click listener, and onClick recognises them by membership in this
	 * list.
	 */
	private static ArrayList<Integer> cateCDs = new ArrayList<Integer>();

	@FindView(value=R.id.mainContainer)
	private View mainContainer;
	@FindView(value=R.id.txtTopLogin)
	private TextView txtTopLogin;
	@FindView(value=R.id.titleContainer)
	private View titleContainer;
	@FindView(value=R.id.searchContainer)
	private View searchContainer;
	@FindView(value=R.id.pager)
	private CommonViewPager pager;
	@FindView(value=R.id.baseSlide)
	private SlideView baseSlide;
	@FindView(value=R.id.btnGoUserMamul)
	private ImageButton btnGoUserMamul;
	@FindView(value=R.id.btnGoSearchFavorite)
	private ImageButton btnGoSearchFavorite;
	@FindView(value=R.id.btnTopToggleSearch)
	private LinearLayout btnTopToggleSearch;
	@FindView(value=R.id.btnCloseSearch)
	private ImageButton btnCloseSearch;
	@FindView(value=R.id.drawer)
	private DrawerLayout drawer;

	static {
		cateCDs.add(R.id.btnCateCD1);
		cateCDs.add(R.id.btnCateCD2);
		cateCDs.add(R.id.btnCateCD3);
		cateCDs.add(R.id.btnCateCD4);
		cateCDs.add(R.id.btnCateCD5);
		cateCDs.add(R.id.btnCateCD6);
		cateCDs.add(R.id.btnCateCD7);
		cateCDs.add(R.id.btnCateCD8);
		cateCDs.add(R.id.btnCateCD9);
		cateCDs.add(R.id.btnCateCD10);
		cateCDs.add(R.id.btnCateCD11);
		cateCDs.add(R.id.btnCateCD12);
		cateCDs.add(R.id.btnCateCD13);
		cateCDs.add(R.id.btnCateCD14);
		cateCDs.add(R.id.btnCateCD15);
		cateCDs.add(R.id.btnCateCD16);
		cateCDs.add(R.id.btnCateCD17);
		cateCDs.add(R.id.btnCateCD18);
		cateCDs.add(R.id.btnCateCD19);
		cateCDs.add(R.id.btnCateCD20);
		cateCDs.add(R.id.btnCateCD21);
		cateCDs.add(R.id.btnCateCD22);
		cateCDs.add(R.id.btnCateCD23);
		cateCDs.add(R.id.btnCateCD24);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logs.i("AtvMain onCreate()");

		// DrawMenu 에 사용하는 Drawer 의 Scrim 속성을 지정하는 부분
		// 컬러 값은 배경 전체에 적용되는 칼라로... Drawer 가 Open 되었을 경우
		// 오픈되지 않은 배경화면을 Access 못하게 제한 하고 있다
		drawer.setScrimColor(0xcc000000);

		if (this.tracker == null) {
			KARApplication application = (KARApplication) getApplication();
			this.tracker = application.getDefaultTracker();
		}

		// 카테고리 버튼 클릭 리스너 등록
		for (Integer cateCd : cateCDs) {
			// A layout lacking any of these ids would make findViewById return null and this call
			// throw.
			findViewById(cateCd).setOnClickListener(this);
		}

		// 다른 activity 로부터 넘어 왔다면 바로 그 화면으로 이동
		String stGoInfo = getIntent().getStringExtra(AtvMain.EXTRA_GO);
		// A launching intent carrying the go extra skips past the home screen: the agent-info
		// value opens AtvAgentInfo, and any other value opens AtvInfo with the two check URLs. The
		// gid extra is forwarded in both cases, as null if absent.
		if (stGoInfo != null) {
			String gid = getIntent().getStringExtra("gid");
			Bundle b = new Bundle();
			b.putString("gid", gid);

			Class tmpClass = null;

			if (stGoInfo.equals( AtvMain.EXTRA_GO_AGENT_INFO ) )
				tmpClass = AtvAgentInfo.class;
			else {
				tmpClass = AtvInfo.class;

				// 가격 / 물건 정보 확인 페이지 URL 전달
				b.putString("check_url", getIntent().getStringExtra("check_url"));
				b.putString("check_vr_url", getIntent().getStringExtra("check_vr_url"));
			}

			ActivityUtil.go(this, tmpClass, b);
		}
		
		// After logout the drawer is closed and the top buttons are rebuilt, which shows the login
		// text again unless the search panel is open.
		baseSlide.setOnLogoutListener(new SlideView.OnLogoutListener() {
			@Override
			public void onLogout() {
				if(drawer.isDrawerOpen(GravityCompat.END)){
					drawer.closeDrawer(GravityCompat.END);
				}
				toggleLoginButton();
			}
		});

		// Returns false so the pager still handles the touch; only a cancel restarts the timer
		// here, because the interceptor already stops it on down and move and restarts it on up.
		pager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_UP:
					break;
				case MotionEvent.ACTION_CANCEL:
					startTimer();
				}
				return false;
			}
		});
		// Sees events before the pager consumes them, so holding or dragging a banner stops
		// auto-paging and lifting the finger re-arms the full delay.
		pager.setOnInterceptTouchListener(new CommonViewPager.OnInterceptTouchListener() {
			@Override
			public void onInterceptTouchEvent(MotionEvent ev) {
				switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_MOVE:
					stopTimer();
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					startTimer();
				}
			}
		});
		// Any page change, manual or automatic, restarts the countdown, so the next automatic move
		// comes a full delay after the last change.
		pager.setOnPageChangedListener(new CommonViewPager.OnPageChangedListener() {
			@Override
			public void onPageChanged(PagerAdapter adapter, int position) {
				stopTimer();
				startTimer();
			}
		});

		toggleLoginButton();
		getDisplayData();
		
		// Started after the UI is set up; its result may open the notice screen on top of this
		// one.
		new NetworkTask(this).execute();
	}
	
	/**
	 * Fetches a JSON flag document over HTTPS and, when its android.popupYN value is Y, opens
	 * AtvWebNoti with android.openYN passed as the openYn extra. Holds the context given at
	 * construction until the task finishes.
	 */
	public class NetworkTask extends AsyncTask<Void, Void, String> {
		private Context context;
		
		public NetworkTask(Context context) {
			this.context = context;
		}

		@Override
		protected String doInBackground(Void... params) {
			// Stays null on any failure, so onPostExecute has nothing to parse.
			String val = null;
			HttpsURLConnection urlConnection = null;
            try {
                URL url = new URL("https://mobile.realty.example/data/api/get/Opendata.json");
                urlConnection = (HttpsURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setRequestProperty("Accept-Charset", "UTF-8");
                urlConnection.setDoInput(true);
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestProperty("Cache-Control", "no-cache");
                urlConnection.setRequestProperty("X-Environment", "android");

                BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(),"UTF-8"));
                
                // Lines are joined without separators; in JSON, line breaks occur only as
                // whitespace between tokens, so the joined text parses the same.
                val = ""; 
                for(String strLine = br.readLine(); strLine != null; strLine = br.readLine()) {
                    val += strLine;
                }
            } catch (Exception e) {
                // Connection, status and read failures all end here; getInputStream throws for
                // HTTP error statuses, so only a successful body is returned.
                val = null;
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
			
			return val;
		}
		
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
				// Expects an object under the android key holding popupYN and openYN; a null
				// result, a missing key or a non-object value throws and is caught below, so
				// nothing opens.
				JSONObject json = (JSONObject)new JSONObject(result).get("android");
				String popupYN = json.get("popupYN").toString();
				
				Bundle bundle = new Bundle();
				bundle.putString("openYn", json.get("openYN").toString());
				
				// Only the exact string Y opens the notice screen; any other value, including
				// lower-case y, is ignored.
				if (popupYN.equals("Y")) {
					ActivityUtil.go(this.context, AtvWebNoti.class, bundle);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d("resume", "onResume");

		// Arms the banner timer each time the screen returns; onPause cancels it.
		startTimer();

		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Clears this app's notifications whenever the home screen comes to the front.
		nm.cancelAll();
		
		// Refreshes the top buttons in case login changed while another screen was in front.
		toggleLoginButton();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Removes the queued page message so the pager does not advance while the screen is
		// paused.
		stopTimer();
		if(drawer.isDrawerOpen(GravityCompat.END)){
			drawer.closeDrawer(GravityCompat.END);
		}
	}

	/**
	 * Advances one page. On reaching the last page it jumps to the middle without animation, so
	 * the jump is not seen. With 600 pages, reaching index 599 jumps to 300.
	 */
	private void nextPage() {
		pager.setCurrentItem(pager.getCurrentItem() + 1, true);
		PagerAdapter adapter = pager.getAdapter();
		// The null check covers the time before the banner call completes; with no banners the
		// count is zero, the last index is -1, and the jump never triggers.
		if (adapter != null && pager.getCurrentItem() == adapter.getCount() - 1) {
			pager.setCurrentItem(adapter.getCount() / 2, false);
		}
	}

	private void startTimer() {
		// Removing first keeps a single pending message, so repeated calls only push the deadline
		// back.
		handler.removeMessages(MSG_PAGER);
		handler.sendEmptyMessageDelayed(MSG_PAGER, AUTO_PAGER_DELAY);
	}

	private void stopTimer() {
		handler.removeMessages(MSG_PAGER);
	}

	private void toggleLoginButton() {
		// An open search panel counts like being logged in: the login text stays hidden and the
		// favorites button replaces the user-listing button.
		if (SPUtil.getInstance().isLogin(this) || searchContainer.getVisibility()!=View.GONE) {
			btnGoUserMamul.setVisibility(View.GONE);
			btnGoSearchFavorite.setVisibility(View.VISIBLE);
			txtTopLogin.setVisibility(View.GONE);

			// Runs on every refresh that takes this branch, including each onResume, not only
			// right after login.
			SPUtil.getInstance().SendGcm(this);
		} else{
			btnGoUserMamul.setVisibility(View.VISIBLE);
			btnGoSearchFavorite.setVisibility(View.GONE);
			txtTopLogin.setVisibility(View.VISIBLE);
		}
	}

	@Click(value=R.id.btnTopToggleSearch)
	public void toggleContainer(View view) {
		
		// Selected state records that the search panel is open; it is flipped at the end, after
		// the branch for the old state has run.
		if (view.isSelected()) {
			mainContainer.setVisibility(View.VISIBLE);
			titleContainer.setVisibility(View.VISIBLE);
			searchContainer.setVisibility(View.GONE);
			// Runs after the panel is hidden, so the buttons reflect login state alone.
			toggleLoginButton();
		} else {
			Logs.i("mingi", "한방에 보기 Click");
			mainContainer.setVisibility(View.GONE);
			titleContainer.setVisibility(View.GONE);
			searchContainer.setVisibility(View.VISIBLE);

			// Hidden directly rather than through toggleLoginButton, leaving the other top buttons
			// as they were.
			txtTopLogin.setVisibility(View.GONE);
			
			if (this.tracker != null)
				this.tracker.send( new HitBuilders.EventBuilder().setCategory("메인").setAction("클릭").setLabel("매물 한방에 보기").build());
		}

		view.setSelected(!view.isSelected());
	}
	
	@Click(R.id.btnCloseSearch)
	public void closeSearchContainer(View view) {
		// Reuses the toggle with the top button so its selected state stays in step; with the
		// panel open this takes the closing branch.
		toggleContainer(btnTopToggleSearch);
	}

	@Click(R.id.txtTopLogin)
	public void topLogin(View view) {
		ActivityUtil.goResult(this, AtvLogin.class, REQ_LOGIN);
	}

	@Click(R.id.btnGoUserMamul)
	public void goUserMamul(View view) {
		// Does nothing when AtvWebApp reports no support; it shares REQ_LOGIN, so a successful
		// return also refreshes the top buttons.
		if( AtvWebApp.IsSupport( this ) )
			ActivityUtil.goResult(this, AtvWebApp.class, REQ_LOGIN);
	}
	
	@Click(R.id.btnGoSlideMenu)
    public void openSlideMenu(View view) {
       drawer.openDrawer(GravityCompat.END);
    }
	
	@Click(R.id.btnGoMore)
    public void openMore(View view) {
		drawer.openDrawer(GravityCompat.END);
    }

	@Click(R.id.btnGoSearchMap)
	public void goSearchMap(View view) {
		ActivityUtil.go(this, AtvSearchMap.class);
		if (this.tracker != null)
			this.tracker.send(new HitBuilders.EventBuilder().setCategory("메인").setAction("클릭").setLabel("지도에서 보기").build());
	}

	@Click(R.id.btnGoSearchRegion)
	public void goSearchRegion(View view) {
		ActivityUtil.go(this, AtvSearchRegion.class);
		if (this.tracker != null)
			this.tracker.send(new HitBuilders.EventBuilder().setCategory("메인").setAction("클릭").setLabel("지역으로 보기").build());
	}

	@Click(R.id.btnGoSearchDetail)
	public void goSearchDetail(View view) {
		ActivityUtil.go(this, AtvSearchDetail.class);
		if (this.tracker != null)
			this.tracker.send(new HitBuilders.EventBuilder().setCategory("메인").setAction("클릭").setLabel("맞춤 보기").build());
	}

	@Click(R.id.btnGoSearchSubway)
	public void goSearchSubway(View view) {
		ActivityUtil.go(this, AtvSearchSubway.class);
		if (this.tracker != null)
			this.tracker.send(new HitBuilders.EventBuilder().setCategory("메인").setAction("클릭").setLabel("역세권으로 보기").build());
	}

	@Click(R.id.btnGoSearchDanji)
	public void goSearchDanji(View view) {
		Bundle data = new Bundle();
		data.putString("top_title", "단지 검색");
		// Opens AtvList in its third search type with an empty danji value and a fixed title.
		data.putInt("search_type", AtvList.SEARCH_TYPE_3);
		data.putString("danji", "");
		ActivityUtil.go(this, AtvList.class, data);
		
		if (this.tracker != null)
			this.tracker.send(new HitBuilders.EventBuilder().setCategory("메인").setAction("클릭").setLabel("단지로 보기").build());
	}
	
	@Click(R.id.btnGoMolit)
	public void goMolit(View view) {
		CommonUtil.gotoUrl(getApplicationContext(), "https://irts.molit.go.kr");
		if (this.tracker != null)
			this.tracker.send(new HitBuilders.EventBuilder().setCategory("메인").setAction("클릭").setLabel("부동산거래 전자계약시스템").build());
	}

	@Click(R.id.btnGoSearchAgent)
	public void goSearchAgent(View view) {
		ActivityUtil.go(this, AtvAgent.class);
	}
	
	@Click(R.id.btnGoSearchRecent)
	public void goSearchRecent(View view) {
		Bundle data = new Bundle();
		data.putInt("serch_type", AtvFavorite.SEARCH_TYPE_RECENT);
		ActivityUtil.go(this, AtvFavorite.class,data);
	}
	
	@Click(R.id.btnGoSearchFavorite)
	public void goSearchFavorite(View view) {
		Bundle data = new Bundle();
		data.putInt("serch_type", AtvFavorite.SEARCH_TYPE_FAVORITE);
		ActivityUtil.go(this, AtvFavorite.class,data);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		String cateDiv = "";
		// Only category buttons are handled; other views reaching this listener are ignored.
		if (cateCDs.contains(id)) {
			// The button's tag holds its category code; a view without a tag would throw here.
			String cateCD = v.getTag().toString();
			Logs.i("cateCD : " + cateCD);
			ArrayList<CodeBean> cates = Code.Cate.list(cateCD);
			// Joins category names with commas, so names A and B give A,B. If a name contains the
			// fixed keyword, the title becomes just that keyword and the loop stops.
			for (CodeBean cate : cates) {
				if (!"".equals(cateDiv))
					cateDiv += ",";

				if (cate.getName().contains("분양권")) {
					cateDiv = "분양권";
					break;
				}
				cateDiv += cate.getName();
			}

			String MyLocationSidoCode = MyLocationManager.instance(this).sido.getCode(); 
			Logs.i("MyLocationSidoCode : " + MyLocationSidoCode);
			Bundle data = new Bundle();
			data.putString("top_title", cateDiv);
			data.putInt("search_type", AtvList.SEARCH_TYPE_1);
			data.putString("cate_cd", cateCD);
			data.putString("sido", MyLocationSidoCode);
			// Asks the list to load at once only when the location manager knows a region code; an
			// empty code passes false.
			data.putBoolean("request_list", !"".equals( MyLocationSidoCode ));
			ActivityUtil.go(this, AtvList.class, data);
			return;
		}
	}

	/**
	 * Counts back presses inside the two-second exit window: 0 means idle, and 1 means the hint is
	 * showing so the next press exits.
	 */
	private AtomicInteger backPressedCount = new AtomicInteger(0);

	@Override
	public void onBackPressed() {
		// With the search panel open, back closes it instead of counting toward exit.
		if (btnTopToggleSearch.isSelected()) {
			toggleContainer(btnTopToggleSearch);
		} else if (backPressedCount.compareAndSet(1, 0)) {
			// This is the second press within the window: the count is reset and the activity
			// finishes normally.
			super.onBackPressed();
		} else if (backPressedCount.getAndIncrement() == 0) {

			
			// This is the first press: the hint is shown and a reset is scheduled, so a later
			// press starts over.
			Toast.makeText(
					AtvMain.this,
					"'뒤로'버튼을 한번 더 누르시면 종료됩니다",
					Toast.LENGTH_SHORT).show();

			// Posted on the same handler as the pager timer; removeMessages(MSG_PAGER) does not
			// remove this runnable.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					backPressedCount.set(0);
				}
			}, 2 * 1000);
		}
	}

	/**
	 * Built with the default constructor, so it runs on the main thread that creates the activity;
	 * it dispatches only the pager message.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_PAGER: {
				nextPage();
			}

				break;
			}
		}
	};

	private void getDisplayData() {
		// Runs without a progress indicator; the banner list and the notice mark arrive through
		// the callbacks below.
		new GetMainDisplayCall(this).callWithoutProgress();
	}

	public class GetMainDisplayCall extends AsyncCall {
		public GetMainDisplayCall(Context context) {
			super(context);
		}

		@Override
		public TransportBean transaction(ThriftService.Client client,
				Object... params) throws Exception {
			// Banners are fetched first; the notice mark is then reported early through update,
			// which reaches progress, before the list is returned to complete.
			List<ThriftDisplayDBean> result = client.getListOfBanners();
			update(new TransportBean(client.getNoticeMark()));
			return new TransportBean(result);
		}

		@Override
		public void progress(int which, int resultCode, String resultMessage,
				TransportResult result) {
			if (resultCode == AsyncCall.Result.OK) {
				// Unboxes to int, so a null mark would throw; a mark of 1 shows the new-notice
				// indicator and any other value hides it.
				int mark = (Integer) result.to();
				baseSlide.setNoticeNewVisible(mark == 1);
			}
		}

		@SuppressWarnings("unchecked")
		@Override
		public void complete(int which, int resultCode, String resultMessage,
				TransportResult result) {
			if (resultCode == AsyncCall.Result.OK) {
				// Copies the banner list 2*slide times and starts at index 2*slide, leaving room
				// to scroll both ways. With 3 banners there are 600 pages, and start index 200
				// shows the third banner, since 200 mod 3 is 2.
				int slide = 100;
				List<ThriftDisplayDBean> resultList = (List<ThriftDisplayDBean>) result
						.to();

				List<ThriftDisplayDBean> pageList = new ArrayList<ThriftDisplayDBean>();

				Logs.d("mingi", "resultList size : " + resultList.size());

				// 무한 스크롤처럼 보이도록 배너 목록을 반복해서 채움
				for (int i = 0; i < slide * 2; i++) {
					for (int k = 0; k < resultList.size(); k++) {
						pageList.add(resultList.get(k));
					}
				}

				pager.setAdapter(new MainPagerAdapter(getContext(), pageList));
				pager.setCurrentItem(slide * 2);
			}
		}
	}

	/* 다음 Activity 에서 return 한 Result 를 처리 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// The login screen and AtvWebApp both return under REQ_LOGIN, so a successful return from
		// either refreshes the buttons.
		if (requestCode == AtvMain.REQ_LOGIN && resultCode == RESULT_OK) {
			// 로그인 상태 확인 및 Toggle Button 확인
			toggleLoginButton();
		}

		super.onActivityResult(requestCode, resultCode, intent);
	}
}
