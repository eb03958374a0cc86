/*
 * Shows a paged list of notices in which tapping a row's title expands that row's body. onCreate
 * wires the adapter and a scroll listener, then requests the first page. GetNoticeCall fetches one
 * page through the Thrift client and, on success, appends the rows to the adapter and toggles the
 * empty-state view. The AtomicBoolean gate links the two: a successful non-empty page reopens it,
 * and the scroll listener consumes it, so at most one next-page request is outstanding at a time.
 */
package com.calledor.kar.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calledor.kar.R;
import com.calledor.kar.common.net.thrift.AsyncCall;
import com.calledor.kar.common.net.thrift.TransportBean;
import com.calledor.kar.common.net.thrift.TransportResult;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;

import thrift.gen.javacode.ThriftListableNoticeBean;
import thrift.gen.javacode.ThriftNoticeDBean;
import thrift.gen.javacode.ThriftService;

@Inflate(R.layout.atv_noti)
public class AtvNoti extends AtvCommon{

	@FindView(R.id.list)
    private ListView list;
	@FindView(R.id.noData)
	private LinearLayout noData;
	
	private ListAdapter adapter = null;
	
	
	/**
	 * Starts false, so scrolling cannot trigger a request before the first page arrives.
	 */
	private AtomicBoolean prepareMaxScroll 	= new AtomicBoolean(false);
	/**
	 * Index of the last page loaded successfully, 0 before any load; requests always ask for
	 * currentPage + 1.
	 */
	private int currentPage 				= 0;
	private int limit						= 20;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle("공지사항");
		noData.setVisibility(View.VISIBLE);
		adapter = new ListAdapter(this);
		list.setAdapter(adapter);
		
		list.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				
				// Example: 20 items, first visible 10, 8 visible gives last = 18, and 20 < 21
				// fires a request; with first visible 5, last = 13 and 20 < 16 is false.
				int last = firstVisibleItem + visibleItemCount;
				
				// load the next page once the list is scrolled near its end
				if (totalItemCount > 3 && totalItemCount < (last + 3)) {
					
					// compareAndSet both checks and closes the gate atomically, so repeated
					// onScroll calls while near the end fire only one request.
					if (prepareMaxScroll.compareAndSet(true, false)) {
						
						requestNext();
						
					}
					
				}
				
			}
		});
		
		requestList(currentPage);
	}
	
	private void requestList(int currentPage) {
		// The server's pages are 1-based, so a currentPage of 0 asks for page 1.
		new GetNoticeCall(this).call(currentPage+1, limit);
	}
	private void requestNext() {
		
		requestList(currentPage);
	}
	
	public class ListAdapter extends ArrayAdapter<Object>{

		private class Holder{
			
			private LinearLayout mBaseTitle = null;
			private TextView mTxtTitle = null;
			private TextView mTxtDate = null;
			private LinearLayout mBaseContent = null;
			private TextView mTxtContent = null;
			
			public Holder(View v){
				mBaseTitle = (LinearLayout) v.findViewById(R.id.baseTitle);
				mTxtTitle = (TextView) v.findViewById(R.id.txtTitle);
				mTxtDate = (TextView) v.findViewById(R.id.txtDate);
				mBaseContent = (LinearLayout) v.findViewById(R.id.baseContent);
				mTxtContent = (TextView) v.findViewById(R.id.txtContent);
				v.setTag(this);
			}
			
		}
		/**
		 * Index of the single expanded row, or -1 when none is expanded.
		 */
		private int isSelectedPosition = -1;
		public ListAdapter(Context context) {
			super(context, 0);
		}
		
		public Holder getHolder(View v){
			Holder mHolder = (Holder) v.getTag();
			if(mHolder == null){
				mHolder = new Holder(v);
			}
			return mHolder;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is ignored, so getHolder always
			// finds no tag and builds a fresh Holder.
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_noti, null);
			Holder mHolder = getHolder(convertView);
			ThriftNoticeDBean obj = (ThriftNoticeDBean) getItem(position);
			long unixValue = obj.getRegMills();
			Date d = new Date(unixValue);
			// regMills is treated as epoch milliseconds and shown as year.month.day.
			DateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
			mHolder.mTxtTitle.setText(obj.getTitle());
			mHolder.mTxtDate.setText(formatter.format(d));
			mHolder.mTxtContent.setText(obj.getContents());
			
			mHolder.mBaseTitle.setSelected(isSelectedPosition == position);
			mHolder.mBaseContent.setVisibility(isSelectedPosition == position? View.VISIBLE : View.GONE);
			mHolder.mBaseTitle.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Tapping the expanded row collapses it (-1); tapping any other row moves the
					// expansion there, e.g. selected 2, tap 5 gives 5, tap 5 again gives -1.
					isSelectedPosition = isSelectedPosition == position? -1 : position ;
					// The redraw makes every visible row re-evaluate its selected state and body
					// visibility against the new index.
					notifyDataSetChanged();
				}
			});
			
			return convertView;
		}
		
	}
	
	private class GetNoticeCall extends AsyncCall {

		
		/**
		 * transaction fills these from the call parameters, and complete later reads page.
		 */
		int page = 0;
		int limite = 0;
		
		public GetNoticeCall(Context context) {
			super(context);
		}

		@Override
		public void progress(int which, int resultCode, String resultMessage, TransportResult result) {
			
		}

		@Override
		public void complete(int which, int resultCode, String resultMessage, TransportResult result) {
			if (resultCode == AsyncCall.Result.OK) {
				ThriftListableNoticeBean res = (ThriftListableNoticeBean) result.to();
				
				// This is updated only on success (Result.OK). After a failure the gate stays
				// closed, so scrolling sends no further request.
				currentPage = page;
				
				List<ThriftNoticeDBean> noticelist = res.getNoticeDBeans();
				
				// Page 1 replaces the list instead of appending to it.
				if (page == 1) {
					adapter.clear();
				}
				
				for (ThriftNoticeDBean obj : noticelist) {
					adapter.add(obj);
				}
				
				// An empty page leaves the gate closed, which ends paging at the last page.
				if (noticelist.size() > 0) {
					prepareMaxScroll.set(true);
				}
				
				if (adapter.getCount() > 0) {
					noData.setVisibility(View.GONE);
				} else {
					noData.setVisibility(View.VISIBLE);
				}
				
			}
		}

		@Override
		public TransportBean transaction(ThriftService.Client client, Object... params) throws Exception {
			page = (Integer) params[0];
			// This assigns the activity's limit field, not this call's limite.
			limit = (Integer) params[1];
			
			ThriftListableNoticeBean result = client.getListNoti(page,limit);
			
			return new TransportBean(result);
		}
	}
	
}
