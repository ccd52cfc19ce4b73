package com.artifex.mupdfdemo;

// Stand-in for MuPDF's MuPDFPageAdapter, which no registry serves: one MuPDFPageView per page; with revert,
// position i shows page count - 1 - i.

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class MuPDFPageAdapter extends BaseAdapter {
    private final Context mContext;
    private final MuPDFCore mCore;
    private final boolean mRevert;

    /**
     * The filePickerSupport argument is ignored in this stub, whereas MuPDF's adapter passes it to
     * each page view it creates.
     */
    public MuPDFPageAdapter(Context context, Object filePickerSupport, MuPDFCore core, boolean revert) {
        mContext = context;
        mCore = core;
        mRevert = revert;
    }

    public int getCount() {
        return mCore == null ? 0 : mCore.countPages();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MuPDFPageView view = convertView instanceof MuPDFPageView
                ? (MuPDFPageView) convertView : new MuPDFPageView(mContext, mCore);
        int page = mRevert ? getCount() - 1 - position : position;
        view.setPage(page, mCore.getPageSize(page));
        return view;
    }
}
