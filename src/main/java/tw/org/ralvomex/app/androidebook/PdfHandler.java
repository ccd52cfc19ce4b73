/*
 * Opens a PDF on a background HandlerThread, reads its chapter list and per-page text, and renders
 * pages into bitmaps that fill ImagePage views inside a RelativeLayout. Every GtPdfJni call is
 * guarded by the isPdfUsing flag, which claimPdf tests and sets in one synchronized step. Work
 * that finds the file still opening is reposted to the same thread after a delay. creatPages must
 * run before jumpPage, createList or any mode change, because they all use pageLayout. initPage
 * builds three page views in single mode or six in double mode and attaches PageAnimation's touch
 * listeners. Mode and side changes tear the views down, rebuild them through initPage, then jump
 * back to pageCount.
 */
package tw.org.ralvomex.app.androidebook;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalbevel.gt_lib.GtPdfJni;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class PdfHandler {
    //Animation Class
    PageAnimation anim;
    //my log function
    MyFunction logger = new MyFunction();
    //打開pdf檔案旗標、pdf開啟旗標、pdf使用中旗標、搜尋陣列狀態旗標、圖片寬度、圖片高度、分頁列表
    boolean isPdfOpening = false,isPdfOpen=false,isPdfUsing=false,isSearchArrayInit=false;
    /**
     * Render size in pixels: runPage scales every bitmap to it, and changePageMode halves the
     * width for double mode (600 becomes 300) and doubles it back.
     */
    int pageWidth = 600, pageHeight = 800;
    /**
     * For each link entry whose linksInt value is not -999, this holds that value; createList
     * reads it by the index of the chosen name in pathName.
     */
    List<Integer> pathNum = new ArrayList<>();
    //判斷章節選單顯示旗標、搜尋陣列次數、
    boolean notShowingMenu = true;
    /** Index of the next page whose text is read by SearchArrayInit. */
    int initSearchCount = 0;
    //pdf檔路徑、章節名稱陣列、搜尋陣列
    String pathPdf,pathName[],SearchArray[];
    //儲存頁面（每頁）List
    List<ImagePage> pages=new ArrayList<>();
    //畫面模式 1:單頁 2:雙頁
    int pagemode = 1;
    //左右頁面選擇開關
    boolean leftPageSide =false;
    //總頁數、頁碼
    int howManyPages, pageCount = 1;
    //pdf處理器
    HandlerThread PdfThread;
    //分頁佈局
    RelativeLayout pageLayout;
    //LayoutParams
    RelativeLayout.LayoutParams rightParams,leftParams;

    /**
     * Only stores the path and starts the worker thread; the file is not opened until openPdf is
     * called.
     */
    public PdfHandler(String pathPdf) {
        this.pathPdf=pathPdf;
        init();
    }

    /**
     * Every later Handler in this class posts to this thread's looper, so all queued PDF work runs
     * one task after another on it.
     */
    public void init() {
        //初始化處理器
        PdfThread = new HandlerThread("openPdf", 15);
        PdfThread.start();
        //初始化動畫類別
        anim = new PageAnimation(this);
    }

    /**
     * Returns at once; isPdfOpen becomes true only after the posted task finishes, so callers
     * right after this may still see pathName and howManyPages unset.
     */
    public void openPdf() {
        //打開pdf檔案
        if(!(isPdfOpening || isPdfOpen)) {
            (new Handler(PdfThread.getLooper())).post(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the worker, because several openPdf calls can queue tasks
                    // before the first one runs.
                    if(!(isPdfOpening || isPdfOpen)) {
                        isPdfOpening = true;
                        Log.i("PdfOpen","Loding:開PDF檔案");
                        // howManyPages is the upper bound for runPage and the size of SearchArray.
                        howManyPages = GtPdfJni.openPdfFile(pathPdf);
                        Log.i("PdfOpen","Loding:開PDF檔案OK");
                        //初始化章節列表
                        if (pathName == null) {
                            initList();
                        }
                        isPdfOpen= true;
                        isPdfOpening = false;
                    }
                }
            });
        }
    }
    //初始化章節列表
    private void initList(){
        // Set directly rather than through claimPdf, since this runs inside the open task on the
        // worker thread.
        isPdfUsing=true;
        String strPathName = "", theName = "";
        //呼叫gtLib的函數，取得章節名稱
        while (!strPathName.equals("/next/")) {
            int thePage=GtPdfJni.linksInt();
            strPathName = GtPdfJni.links();
            theName += strPathName + "/next/";
            if(thePage!=-999){
                pathNum.add(thePage);
            }
        }
        pathName = theName.split("/next/");
        isPdfUsing=false;
    }
    //選單（章節選單列表）（分頁標籤使用）
    public void createList() {
        if (notShowingMenu) {
            openPdf();
            if (pathName == null) {
                return;
            }
            notShowingMenu = false;
            //列表選單建構器
            AlertDialog.Builder b = new AlertDialog.Builder(pageLayout.getContext());
            b.setTitle("select_chapter");
            b.setItems(pathName, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    notShowingMenu = true;
                    //指定跳轉的頁面
                    pageCount =pathNum.get(which)+1;
                    jumpPage(pageCount);
                }
            });
            //如果取消
            b.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    notShowingMenu = true;
                }
            });
            b.create().show();
        }
    }
    //關閉pdf
    public void closePdf(){
        if(claimPdf()) {
            try {
                GtPdfJni.closePdf();
                isPdfOpen = false;
            } finally {
                isPdfUsing = false;
            }
        }
    }
    //初始化搜尋陣列
    public void SearchArrayInit(){
        //搜尋陣列有檔案pdf才有
        if(isPdfOpen && !isSearchArrayInit) {
            (new Handler(PdfThread.getLooper())).post(new Runnable() {
                @Override
                public void run() {
                    // claimPdf comes last so the flag is taken only when the file is open and the
                    // array is not yet done.
                    if(isPdfOpen && !isSearchArrayInit && claimPdf()) {
                        isPdfUsing=true;
                        if (SearchArray == null) {
                            SearchArray=new String[howManyPages];
                        }
                        try {
                            if (initSearchCount < howManyPages) {
                                SearchArray[initSearchCount] = GtPdfJni.search2(initSearchCount);
                                initSearchCount++;
                                // Released before reposting so the next run can claim the file
                                // again.
                                isPdfUsing=false;
                                (new Handler(PdfThread.getLooper())).post(this);
                            } else {
                                isPdfUsing=false;
                                isSearchArrayInit=true;
                            }
                        }catch(Exception e){
                            isPdfUsing=false;
                            logger.loge(""+e);
                        }
                    }else if(!isPdfOpening && !isPdfUsing){
                        logger.loge("搜尋陣列建立失敗，請確認pdf已開啟且路徑正確");
                    }else{
                        (new Handler(PdfThread.getLooper())).postDelayed(this, 1000);
                    }
                }
            });
        }

    }
    //pdf頁面存檔功能
    public void savePage(int pg, String path){
        try {
            if (isPdfOpen && claimPdf()) {
                try {
                    GtPdfJni.saveImage(pg, path, pageWidth, pageHeight);
                } finally {
                    isPdfUsing=false;
                }
            } else if (isPdfOpening) {
                (new Handler(PdfThread.getLooper())).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        savePage(pg, path);
                    }
                }, 1000);
            }
        }catch(Exception e){
            logger.loge(""+e);
        }
    }
    //設定pdf使用中旗標（檢查與設定為同一步）
    private synchronized boolean claimPdf() {
        if (isPdfUsing) {
            return false;
        }
        isPdfUsing = true;
        return true;
    }
    //取得pdf的指定頁面bitmap圖片
    public Bitmap runPage(int pg) {
        Bitmap pgBitmap =null;
        boolean claimed = false;
        if (isPdfOpen && pg <= howManyPages) {
            claimed = isPdfOpen && claimPdf();
            if (claimed) {
                isPdfUsing=true;
                try {
                    if (pg > 0 && pg <= howManyPages) {
                        // Four bytes per ARGB pixel: 600×800×4 = 1,920,000 bytes, padded to
                        // 2,112,000 by the 1.1 factor.
                        int size = pageWidth * pageHeight * 4;
                        //多分配一點空間給buf
                        byte[] buf = new byte[(int) ((double) size * 1.1)];
                        // result is the byte count written into buf. The bitmap is created at the
                        // size getW and getH report, then scaled to pageWidth×pageHeight.
                        int result = GtPdfJni.getImage(pg, buf, pageWidth, pageHeight);
                        int w = GtPdfJni.getW();
                        int h = GtPdfJni.getH();
                        ByteBuffer imageBuff = ByteBuffer.allocate(result);
                        imageBuff.put(buf, 0, result);
                        pgBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                        // put advanced the position to result; copyPixelsFromBuffer reads from the
                        // current position, so it is rewound first.
                        imageBuff.position(0);
                        pgBitmap.copyPixelsFromBuffer(imageBuff);
                        pgBitmap = Bitmap.createScaledBitmap(pgBitmap, pageWidth, pageHeight, true);
                    } else {
                        pgBitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
                    }
                } catch (Exception e) {
                    logger.loge(""+e);
                }
            } else if(isPdfOpening || isPdfUsing){
                logger.loge("pdf使用中");
            }
        }else{
            logger.loge("請確認頁數正確與pdf已開啟");
        }
        // Cleared on every path where this call set it, including after an exception.
        if (claimed) {
            isPdfUsing=false;
        }
        return pgBitmap;
    }

    /**
     * Renders synchronously on the calling thread and recycles each old bitmap before replacing
     * it. In single mode, pageCount 5 fills the views with pages 5, 6 and 7. In double mode an odd
     * 5 becomes 4 and the six views get pages 2 through 7.
     */
    void jumpPage(int jpg) {
        //跳頁函數
        pageCount = jpg;
        (pageLayout.getContext())
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //根據不同模式有不同行為
        if (pagemode == 1) {
            //單頁模式單頁捲動
            for (int i = 0; i < pages.size(); i++) {
                pages.get(i).recycleBitmap();
                pages.get(i).setPageBitmap(runPage(i + pageCount));
            }
        } if(pagemode == 2){
            //雙頁模式雙頁捲動
            if (pageCount % 2 == 1) {
                pageCount-=1;
            }
            for (int i = 0; i < pages.size(); i++) {
                pages.get(i).recycleBitmap();
                pages.get(i).setPageBitmap(runPage(i - 2 + pageCount));
            }
            reDraw();
        }
    }
    //建立頁面
    public void creatPages(RelativeLayout pagelayout){
        pageLayout=pagelayout;
        //呼叫初始化頁面Handler
        (new Handler()).postDelayed(initPage, 0);
    }
    //初始化頁面
    Runnable initPage = new Runnable() {
        @Override
        public void run() {
            try {
                //清除舊的頁面
                if (pages.size() != 0) {
                    for (int i = 0; i < pages.size(); i++) {
                        pages.get(i).recycleBitmap();
                    }
                    pages.clear();
                }
                //清除所有view
                pageLayout.removeAllViews();
                LayoutInflater mLlayoutInflater = (LayoutInflater) pageLayout.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                LinearLayout pageLi;
                //建立頁面
                //單頁模式依序取得圖頁
                if (pagemode == 1) {
                    for (int i = 1; i < 4; i++) {
                        pageLi = (LinearLayout) mLlayoutInflater
                                .inflate(R.layout.page_view, null);
                        //預先放入三頁
                        pages.add(new ImagePage(pageLi));
                        (pages.get(pages.size() - 1)).setPageBitmap(runPage(i));
                        //將頁面佈局放入pageLayout
                        pageLayout.addView(pageLi, 0);
                    }
                    //設定ontouch事件
                    pageLayout.setOnTouchListener(anim.pageClick);
                } else if (pagemode == 2) {
                    //順序取得圖頁
                    for (int i = -2; i < 4; i++) {
                        pageLi = (LinearLayout) mLlayoutInflater
                                .inflate(R.layout.page_view, null);
                        //預先放入六頁
                        pages.add(new ImagePage(pageLi));
                        (pages.get(pages.size() - 1)).setPageBitmap(runPage(i));
                    }
                    //雙頁模式依序擺入pageLayout （5/0/4/1/3/2）
                    pageLayout.addView(pages.get(5).getPageLayout());
                    pageLayout.addView(pages.get(0).getPageLayout());
                    pageLayout.addView(pages.get(4).getPageLayout());
                    pageLayout.addView(pages.get(1).getPageLayout());
                    pageLayout.addView(pages.get(3).getPageLayout());
                    pageLayout.addView(pages.get(2).getPageLayout());
                    //設定佈局寬高
                    for(int i=0;i<6;i+=2){
                        rightParams=(RelativeLayout.LayoutParams)pages.get(i).getPageLayout().getLayoutParams();
                        rightParams.width=pageWidth;
                        rightParams.height=pageHeight;
                        rightParams.setMargins(pageWidth-1,0,0,0);
                    }
                    leftParams=(RelativeLayout.LayoutParams)pages.get(1).getPageLayout().getLayoutParams();
                    leftParams.width=pageWidth;
                    leftParams.height=pageHeight;
                    // checkPagePosition acts only when six pages exist, and it reuses the
                    // rightParams and leftParams set above.
                    checkPagePosition();
                    changeSize();
                    //設定OnTouchEvent
                    pageLayout.setOnTouchListener(anim.pageClick2);
                }
            }catch(Exception e){
                logger.loge("Err In initPage:"+e);
            }
        }
    };
    //矩陣與其他矩陣
    Matrix matrix = new Matrix();
    Matrix leftMx=new Matrix();
    //檢查頁面位置
    void checkPagePosition(){
        //單頁模式設定圖像矩陣
        if (pagemode == 1) {
            for (int i = 0; i < pages.size(); i++) {
                pages.get(i).getPageImage().setImageMatrix(matrix);
            }
        }else if(pagemode==2 && pages.size() == 6){
            //雙頁模式
            for (int i=0;i<6;i+=2){
                //與動畫演算法有相關
                if(anim.pageSide>0) {
                    pages.get(i).getPageLayout().setLayoutParams(rightParams);
                    pages.get(i + 1).getPageLayout().setLayoutParams(leftParams);
                    pages.get(i).getPageImage().setImageMatrix(leftMx);
                    pages.get(i + 1).getPageImage().setImageMatrix(matrix);
                }else{
                    pages.get(i).getPageLayout().setLayoutParams(leftParams);
                    pages.get(i + 1).getPageLayout().setLayoutParams(rightParams);
                    pages.get(i).getPageImage().setImageMatrix(matrix);
                    pages.get(i + 1).getPageImage().setImageMatrix(leftMx);
                }
            }
        }
    }
    //調整圖像大小
    private void changeSize() {
        try {
            anim.scale=1;
            if (pagemode == 1) {
                matrix.setScale(1, 1);
            }else if(pagemode==2){
                matrix.setScale(1, 1);
                leftMx.setScale(1, 1);
            }
            for (int i = 0; i < pages.size(); i++) {
                pages.get(i).getPageImage().setImageMatrix(matrix);
            }
            reDraw();
        } catch (Exception e) {
            logger.loge(""+e);
        }
    }
    //view重繪
    void reDraw() {
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).getPageLayout().setVisibility(View.INVISIBLE);
            pages.get(i).getPageLayout().setVisibility(View.VISIBLE);
        }
    }
    //（頁面更新動畫）
    public void nextPage() {
        anim.speed=400;
        anim.pageout.setDuration(anim.speed);
        anim.pagein.setDuration(anim.speed);
        anim.nextPage(this);
    }
    //（頁面更新動畫）
    public void prePage() {
        anim.speed=400;
        anim.pageout.setDuration(anim.speed);
        anim.pagein.setDuration(anim.speed);
        anim.prePage(this);
    }
    //更換頁面模式（單頁/雙頁）
    public void changePageMode() {
        // (x % 2) + 1 maps 1 to 2 and 2 to 1.
        pagemode = (pagemode % 2) + 1;

        if (pagemode ==1) {
            // Double mode's jumpPage turned an odd page even, so adding one restores it: single 5
            // goes to double 4 and back to 5.
            pageCount+=1;
            pageWidth*=2;
        }else {
            pageWidth/=2;
        }
        changePagemode();
    }
    //重設動畫
    void reset(){
        try {
            pageLayout.removeAllViews();
            changePagemode();
            anim.notRunningAnimation = true;
            anim.moveFlag = 0;
        }catch(Exception e){
            logger.loge(""+e);
        }
    }
    //更換頁面模式
    private void changePagemode(){
        pageLayout.removeAllViews();
        if (pages.size() != 0) {
            for (int i = 0; i < pages.size(); i++) {
                pages.get(i).recycleBitmap();
            }
            pages.clear();
        }
        (new Handler()).postDelayed(initPage, 300);
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                jumpPage(pageCount);
                changeSize();
                if (pagemode == 1){
                    pageLayout.setOnTouchListener(anim.pageClick);
                } else if (pagemode == 2) {
                    pageLayout.setOnTouchListener(anim.pageClick2);
                }
            }
        }, 300);
    }
    //換頁邊
    public void changePageSide() {
        anim.pageSide =-anim.pageSide;
        anim.initAnimation(this);
        anim.initOnTouchListener(this);
        reset();
    }
    //換頁邊
    public void changePageSide(int up) {
        anim.pageSide =up;
        anim.initAnimation(this);
        anim.initOnTouchListener(this);
        reset();
    }
    //設定寬高
    public void setWH(int w,int h){
        pageWidth =w;
        pageHeight =h;
    }
}
