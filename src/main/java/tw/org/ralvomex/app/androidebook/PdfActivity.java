/*
 * Shows a book's PDF, plain or encrypted, as page images cached on disk, one page at a time in
 * portrait and as a two-page spread in landscape, with text search, a table of contents, bookmarks
 * and timed page turning. openPdf opens the native document on its own thread, and GtPdfJni holds
 * that one document for the whole process. Pages that are not cached yet go onto the PageArray
 * queue (through runPage, saveImage and tryToLoadPage); tryPage renders the queue head to an
 * encrypted cache file on handlerThread. pagesDrawer reruns runPage each second for any view still
 * waiting, and runPage decodes the cache file into one of the ImagePage views that initPage built.
 * Every native call outside openPdf first takes the isImageSaveing flag through claimImage, and
 * bookmarks and the list of recent cache folders are kept in the "data2" preferences.
 */
package tw.org.ralvomex.app.androidebook;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalbevel.gt_lib.GtBitmap;
import com.jalbevel.gt_lib.GtConfig;
import com.jalbevel.gt_lib.GtCount;
import com.jalbevel.gt_lib.GtDrm;
import com.jalbevel.gt_lib.GtEnc;
import com.jalbevel.gt_lib.GtPdfJni;
import com.jalbevel.gt_lib.android.GtLog;

import java.io.BufferedReader;
import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Fields without a modifier are package-private, so code in this package, such as the PdfAnimation
 * that receives this instance, can use them directly. Most of them describe the current layout and
 * are rebuilt whenever initPage runs.
 */
public class PdfActivity extends Activity{
	LinearLayout Liner;
	public RelativeLayout rela;
	LinearLayout sla;
	LinearLayout buttonLayout;
	LinearLayout topLayout;
	LinearLayout bookMarkLayout;
	LinearLayout searchFormLayout;
	TextView SearchBar;
	File cache;
	ImageButton prePage;
	PdfAnimation anim;
	LinearLayout autoPageLayout;
	ImageButton nextPage;
	ImageView imageView;
	/**
	 * Scratch holder reused for every page: drawPage decodes each cache file into bitmap.bitmap
	 * and then passes that bitmap on to the ImagePage.
	 */
	GtBitmap bitmap = new GtBitmap();
	HorizontalScrollView scrollView;
	/**
	 * Holds 3 ImagePage views in mode 1 and 6 in mode 2, rebuilt by initPage. In mode 2, index k
	 * shows page number pageCount - 2 + k, so indexes 2 and 3 hold the visible spread.
	 */
	List<ImagePage> pages = new ArrayList<ImagePage>();
	RelativeLayout bookmarkLayout;
	RelativeLayout rectLayout;
	RelativeLayout searchLayout;
	/**
	 * Page number of the visible page, one above the page index used by strAr, searchPages and the
	 * bookmark labels (page3 reads strAr[pageCount - 1]). In mode 2, jumpPage keeps it odd.
	 */
	int pageCount = 1;
	float downx;
	float downy;
	Button button1;
	int h;
	int w;
	/**
	 * Page total. onCreate seeds it from the number of cached files so cached pages can be shown
	 * before the document opens; each open replaces it with the count returned by GtPdfJni.
	 */
	int howManyPages = 0;
	RelativeLayout pageLayout;
	RelativeLayout pageLayoutApi8;
	HandlerThread handlerThread;
	float downx2;
	float downy2;
	float rangeXY = 0;
	String pathPdf = "";
	boolean notShowingMenu = true;
	boolean notSearchView = true;
	boolean searchInit = false;
	/**
	 * isPdfOpen and isPdfOpening let openPdf run only one open at a time. isImageSaveing is the
	 * lock that claimImage takes before any native render, search or text read.
	 */
	boolean isPdfOpen = false;
	boolean isPdfOpening = false;
	boolean isPdfUsing = false;
	boolean isImageSaveing = false;
	/**
	 * Target page index for each table-of-contents entry, parallel to pathName; initList appends
	 * to it on each open.
	 */
	List<Integer> pathNum = new ArrayList<Integer>();
	List<Button> buttonList = new ArrayList<Button>();
	int VIEWSTART = 0;
	ImageButton schButton;
	public static final double scaleFix = 1;
	boolean doublePageScale = false;
	/**
	 * Parallel lists filled by searching: the page index, the matched keyword and the text after
	 * the match. The same index refers to the same hit in all three.
	 */
	List<Integer> searchPages = new ArrayList<Integer>();
	List<String> searchPagesString1 = new ArrayList<String>();
	List<String> searchPagesString2 = new ArrayList<String>();
	boolean quickBookmarkAdded = false;
	ImageButton quickBookmark;
	ImageButton quickBookmark2;
	RelativeLayout.LayoutParams leftParams;
	RelativeLayout.LayoutParams rightParams;
	RelativeLayout.LayoutParams onePageParams;
	/**
	 * 1 means a single portrait page, 2 means a landscape spread. setLayouts sets it from the
	 * intent's w and h, and onConfigurationChanged and onResume reset it from the real orientation
	 * or size.
	 */
	int pagemode = 1;
	/**
	 * mx and leftMx are image matrices that shrink the oversized page bitmaps back to view size;
	 * changeSize sets them and checkPagePosition gives leftMx to one side of each spread.
	 */
	Matrix mx = new Matrix();
	Matrix nomalMx = new Matrix();
	Matrix leftMx = new Matrix();

	float[] mfx = new float[9];
	boolean initOver = false;
	int pageChangeCount = 0;
	boolean isInPdfActivity = false;
	/**
	 * Extra upscale for mode 2 bitmaps. Each OutOfMemoryError lowers it by 0.05 while it is above
	 * 0.9, so 1.4 goes to 1.35, then 1.3, and so on.
	 */
	float twoPageSize = (float) 1.4;

	/**
	 * Oversampling factor for page bitmaps. initPage lowers it so the width stays at most 1080 px
	 * in mode 1 or 960 px in mode 2: w = 900 gives 1080 / 900 = 1.2. Nothing raises it again.
	 */
	float extraPageSize = 1.5f;
	GtBitmap[] bitmaps = new GtBitmap[6];

	boolean padmode = false;
	boolean enc3Mode = false;
	/**
	 * Next page index (starting at 0) that the tryToLoadPage scan checks against the cache.
	 */
	int tryPageCount = 0;
	int searchingCount = 0;
	public SharedPreferences bookSh;
	SearchView searchView;

	String searchKeyword = "searchValue";
	int searchPointPage = 1;
	/**
	 * Page coordinate space of the search rectangles. searchPagePoint replaces both values with
	 * GtPdfJni.getW and getH before drawRect scales by them.
	 */
	int rectW = 420;
	int rectH = 595;
	/**
	 * Ratio of the shorter to the longer side of the intent's w and h, clamped to 0.8 through 1.
	 * Example: 800 by 1280 gives 0.625, which is raised to 0.8. In mode 2 it narrows each half
	 * page.
	 */
	public float widthAdjust = 1;
	String[] pathName;
	/**
	 * Count of OutOfMemoryErrors caught in drawPage and runPage; the tenth one ends the reader
	 * with a dialog.
	 */
	int oomTimes = 0;
	// bookmark
	Set<String> bookMark = new TreeSet<String>();
	/**
	 * Last bookmark label passed to addBookMark. The set of bookmarked page numbers, kept as
	 * strings in the TreeSet above, sorts as text, so "10" comes before "2".
	 */
	String bookMarkScript = "";
	/**
	 * Page cache folders, most recent first, loaded from and saved to the "cacheLogs" preference
	 * by cacheDelete.
	 */
	List<String> cacheLogs = new ArrayList<String>();
	boolean bookMarkVisibale = false;
	List<CheckBox> checkBoxList = new ArrayList<CheckBox>();
	/**
	 * Bookmark dialog mode: 0 lists or deletes bookmarks, 1 adds one from the text field.
	 */
	int isadd = 0;
	EditText edit2;

	/**
	 * Text of each page by page index, filled by initSearch. It stays null until extraction has
	 * finished, and searching skips the search while it is null.
	 */
	String[] strAr;
	String bookMarkMode;
	BufferedReader reader;
	/**
	 * Queue of page indexes waiting for tryPage. New requests go to index 0 so the pages asked for
	 * last are rendered first, and the list is synchronized because the UI, loader and render
	 * threads all change it.
	 */
	List<Integer> PageArray;
	/**
	 * Per-page flag that tryPage sets when it renders a page. It is sized to howManyPages + 10
	 * when the document opens.
	 */
	boolean[] pageDrawing;
	int pageH;
	int pageW;
	/**
	 * Render size passed to saveEncImage. In mode 2, initPage swaps the page area's width and
	 * height into it.
	 */
	int jpgW;
	int jpgH;
	int initSearchCount = 0;
	/**
	 * 1 when GtDrm detail field 18 equals "Portrait", otherwise -1. It decides which half of a
	 * spread gets the lower page, which icon stands for which page, and whether the next and
	 * previous buttons are swapped.
	 */
	int pageSide = -1;
	/**
	 * Book id from the intent. It is the key for every GtDrm lookup and the first part of the page
	 * cache folder name.
	 */
	int dirSn = -1;
	byte[] encByte;
	HandlerThread loadPageHandler;
	Bundle bundle;
	File pageCacheDir;
	File[] pageCacheFiles;
	int cacheCount;
	int timecount;

	/**
	 * Rebuilds the page views for the current pagemode. It is posted on rela, so the view sizes it
	 * reads are the laid-out ones, and it must run before jumpPage, which fills these views.
	 */
	Runnable initPage = new Runnable() {
		@Override
		public void run() {
			// Bitmaps are recycled before the views are dropped so their memory is freed at once
			// rather than waiting for collection.
			try {
				// 把頁面清乾淨，全新產生頁面
				if (pages.size() != 0) {
					for (int i = 0; i < pages.size(); i++) {
						pages.get(i).recycleBitmap();
					}
					pages.clear();
				}
				pageLayout.removeAllViews();

				// 讀取螢幕大小，抓出w,h
				w = (int) (1.0 * rela.getWidth());
				// w and h start as the full size of the root layout; mode 2 then halves the width
				// for each page of the spread.
				h = (int) (1.0 * rela.getHeight());
				pageW = pageLayoutApi8.getWidth();
				pageH = pageLayoutApi8.getHeight();
				jpgW = pageW;
				jpgH = pageH;

				// Example: a 1920 px wide root with widthAdjust 0.8 gives w = 960 * 0.8 = 768 per
				// page.
				if (pagemode == 2) {
					w = w / 2;
					w = (int) (w * widthAdjust);
					h = (int) (1.0 * rela.getHeight());
					pageW = pageLayoutApi8.getWidth();
					pageH = pageLayoutApi8.getHeight();
					jpgW = pageH;
					jpgH = pageW;
				}

				// 頁面解析度上限修正
				if (pagemode == 1) {
					// Worked cap: w = 720 gives 1080 > 1080 false, so the factor is kept; w = 800
					// gives 1200 > 1080, so the factor becomes 1.35.
					if (w * 1.5 > 1080) {
						extraPageSize = (float) ((float) 1080 / (float) w);
					}
				} else if (pagemode == 2) {
					if (w * 1.5 > 960) {
						extraPageSize = (float) ((float) 960 / (float) w);
					}
				}

				// 把螢幕大小印出來
				logi("w=" + w + ",h=" + h + "pw=" + pageW + "ph=" + pageH);
				// 產生頁面並放進頁面Layout
				if (pagemode == 1) {
					// Creates pages 1 to 3. Each one is inserted at index 0, so the children end
					// up ordered page 3, 2, 1 and page 1 draws on top.
					for (int i = 1; i < 4; i++) {
						Liner = (LinearLayout) getLayoutInflater().inflate(R.layout.page_view, null);
						imageView = (ImageView) Liner.findViewById(R.id.image);
						pages.add(new ImagePage(Liner));
						runPage(i, pages.get(pages.size() - 1));
						pageLayout.addView(Liner, 0);
					}
				} else if (pagemode == 2) {
					// Creates six pages numbered -1 through 4; runPage shows numbers at or below 0
					// as blank pages.
					for (int i = 0 - 1; i < 5; i++) {
						Liner = (LinearLayout) getLayoutInflater().inflate(R.layout.page_view, null);
						imageView = (ImageView) Liner.findViewById(R.id.image);
						pages.add(new ImagePage(Liner));
						runPage(i, pages.get(pages.size() - 1));
					}

					// Adding order 5, 0, 4, 1, 3, 2 puts indexes 2 and 3 (pages 1 and 2) last, so
					// the visible spread draws above the pages on either side of it.
					pageLayout.addView(pages.get(5).getPageLayout());
					pageLayout.addView(pages.get(0).getPageLayout());
					pageLayout.addView(pages.get(4).getPageLayout());
					pageLayout.addView(pages.get(1).getPageLayout());
					pageLayout.addView(pages.get(3).getPageLayout());
					pageLayout.addView(pages.get(2).getPageLayout());
				}

				// 設定頁面Layout的寬度、高度及Margin

				if (pagemode == 1) {
					RelativeLayout.LayoutParams p1 = null;
					// Each page gets its own params at full w and h; onePageParams keeps the last
					// page's params, and checkPagePosition later gives that one object to all
					// three pages.
					for (int i = 0; i < 3; i++) {
						p1 = (RelativeLayout.LayoutParams) pages.get(i).getPageLayout().getLayoutParams();
						p1.width = (int) (1.0 * w);
						p1.height = (int) (1.0 * h);
					}
					onePageParams = p1;
					changeSize();
				} else if (pagemode == 2) {
					RelativeLayout.LayoutParams p1 = null;
					// Even indexes are pushed right by half the page area; rightParams ends as
					// index 4's params and leftParams as index 1's, with a small left margin when
					// widthAdjust is below 1.
					for (int i = 0; i < 6; i += 2) {
						p1 = (RelativeLayout.LayoutParams) pages.get(i).getPageLayout().getLayoutParams();
						p1.width = (int) (1.0 * w);
						p1.height = (int) (1.0 * h);
						p1.setMargins((int) pageW / 2, 0, 0, 0);
					}

					rightParams = p1;
					RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) pages.get(1).getPageLayout().getLayoutParams();
					p2.width = (int) (1.0 * w);
					p2.height = (int) (1.0 * h);
					leftParams = p2;
					leftParams.setMargins((int) ((float) pageW * (1 - widthAdjust)) / 2, 0, 0, 0);

					// checkPagePosition needs all six pages and both params objects in place, so
					// it runs only after the loop above has finished.
					initOver = true;
					checkPagePosition();
					changeSize();
				}
			}

			catch (Exception e) {
				loge("Err In initPage:" + e);
			}
		}
	};

	// AutoPage
	boolean isAutoPageInit = false;
	Boolean AutoPageing = false;

	int delayPageTime = 0;
	Handler AutoPageHander = new Handler();
	double AutoPageSeed = 0;

	int pageDrawedCount = 0;

	// 初始化

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// handlerThread runs initSearch and the tryPage render loop; the second argument is a
		// process thread priority.
		handlerThread = new HandlerThread("handlerthread", 15);
		handlerThread.start();
		isInPdfActivity = true;
		// 產生Window
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature comes first because Android refuses window features once content
		// has been set. The padmode extra chooses the tablet or phone layout and the top bar
		// height, scaled by GtConfig.dpiConfig.
		padmode = getIntent().getBooleanExtra("padmode", false);
		if (padmode) {
			rela = (RelativeLayout) getLayoutInflater().inflate(R.layout.pdflayout, null);
			rela.findViewById(R.id.topLayout).getLayoutParams().height = (int) (70 * GtConfig.dpiConfig);
		}

		else {
			rela = (RelativeLayout) getLayoutInflater().inflate(R.layout.pdflayout_phone, null);
			rela.findViewById(R.id.topLayout).getLayoutParams().height = (int) (62 * GtConfig.dpiConfig);
		}
		SearchView sv = (SearchView) rela.findViewById(R.id.searchView1);
		MyFunction.mySearchView(sv, new OnClickListener() {

			@Override
			public void onClick(View v) {
				openPdf();
				if (!searchInit) {
					initSearch();
					searchInit = true;
				} else {
					searching();
				}
				InputMethodManager imm = (InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE));
				if (imm.isActive()) {
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		});
		// setLayouts looks views up in rela and reads pathPdf and dirSn from the intent, so it
		// must follow setContentView and come before the cache folder and openPdf, which use those
		// values.
		setContentView(rela);
		setLayouts();
		cache = new File(MyUtils.getCacheFolder());
		if (!cache.exists()) {
			cache.mkdirs();
		}
		// Folder name dirSn + "_" + the GtDrm int7 value, the same folder that getPath and
		// cacheDelete build.
		pageCacheDir = new File(cache.getAbsolutePath() + "/" + dirSn + "_" + GtDrm.getInt(dirSn, "int7"));

		if (pageCacheDir.exists()) {
			pageCacheFiles = pageCacheDir.listFiles();
		} else {
			pageCacheDir.mkdirs();
			pageCacheFiles = pageCacheDir.listFiles();
			cacheCount = 0;
		}
		if (howManyPages == 0) {
			howManyPages = pageCacheFiles.length;
		}

		// initPage is posted, so it runs after onCreate returns; by then initDrawPageArray below
		// has created PageArray, which runPage fills through saveImage.
		rela.post(initPage);
		openPdf();

		bookMarkInit();
		searchInit();
		initDrawPageArray();

		PdfAnimation animation = new PdfAnimation(this);
		anim = animation;
		// PdfAnimation gives a separate touch handler for each page mode; changePagemode switches
		// it whenever the mode changes.
		if (pagemode == 1) {
			rela.setOnTouchListener(anim.pageClick);
		} else if (pagemode == 2) {
			rela.setOnTouchListener(anim.pageClick2);
		}

	}

	private void openPdf() {
		// Checked here so no thread is started while an open is running or done, and checked again
		// on the worker thread, which is the one that sets the flags.
		if (!isPdfOpening && !isPdfOpen) {
			final HandlerThread ht = new HandlerThread("openPdf", 15);
			ht.start();
			new Handler(ht.getLooper()).post(new Runnable() {

				@Override
				public void run() {
					try {
						if (!isPdfOpening && !isPdfOpen) {
							isPdfOpening = true;
							loge("Loding:開PDF檔案:" + pathPdf);
							// Encrypted books: if the .enc file is missing, the ".enc3" file next
							// to it is used with a key from detail field 32 and enc3Mode is set,
							// which makes onDestroy delete a cache folder; otherwise the .enc file
							// is used with field 29.
							if (pathPdf.endsWith(".enc")) {
								String[] s = GtDrm.getDetail(dirSn);
								File file = new File(pathPdf);
								if (!file.exists()) {
									GtLog.e("enc", "使用enc3開啟pdf");
									byte[] key = GtEnc.getRealEncKeyByte(1, s[32]);
									howManyPages = GtPdfJni.decodeEncFile(pathPdf + "3", key);
									enc3Mode = true;
								} else {
									GtLog.e("enc", "使用enc開啟pdf");
									byte[] key = GtEnc.getRealEncKeyByte(1, s[29]);
									howManyPages = GtPdfJni.decodeEncFile(pathPdf, key);

								}

							} else {
								howManyPages = GtPdfJni.openPdfFile(pathPdf);
							}
							loge("Loding:開PDF檔案OK");
							// If the activity is already gone, the flags stay as they were and the
							// table of contents is not built.
							if (isInPdfActivity) {
								pageDrawingAfterOpenPdf();
								isPdfOpen = true;
								isPdfOpening = false;
								initList();
							}
							// The cache scan is started only while tryPageCount is still 0, so the
							// reopen that tryPage does every 50 pages does not start a second scan
							// once the first has advanced.
							if (tryPageCount == 0) {
								tryToLoadPage();
							}

						}
					} catch (Exception e) {
						e.printStackTrace();
						// Clearing the opening flag lets a later call try the open again; the
						// finally block always ends the one-shot thread.
						isPdfOpening = false;
					} finally {
						ht.quit();
					}
				}
			});
		}
	}

	/**
	 * Walks page indexes 0 to howManyPages - 1 on its own low-priority thread and queues each page
	 * whose cache file is missing.
	 */
	protected void tryToLoadPage() {
		loadPageHandler = new HandlerThread("loadPageHandler", 19);
		loadPageHandler.start();
		Handler h = new Handler(loadPageHandler.getLooper());
		h.postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					if (isInPdfActivity) {
						File file = new File(getPath(tryPageCount));

						if (!file.exists()) {
							// Missing pages 0 to 2 are pushed to the front of the queue through
							// saveImage, with a throwaway ImageView that only receives a tag;
							// later pages go to the back.
							if (tryPageCount < 3) {
								saveImage(tryPageCount, new ImageView(rela.getContext()));
							} else {
								PageArray.add(tryPageCount);
							}
							tryPageCount++;

							// new Handler() without a looper binds to the current thread's looper,
							// so each repost stays on loadPageHandler. The step waits 4 s while
							// more than 20 pages are queued and 500 ms otherwise, and only 5 ms
							// after a page that is already cached.
							if (tryPageCount < howManyPages) {
								if (PageArray.size() > 20) {
									new Handler().postDelayed(this, 4000);
								} else {
									new Handler().postDelayed(this, 500);
								}
							}
						} else {
							tryPageCount++;
							if (tryPageCount < howManyPages) {

								new Handler().postDelayed(this, 5);
							}
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 10);
	}

	private void searchInit() {
		// The search overlay goes on top of the page area's existing children.
		searchLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.search_layout, null);
		pageLayoutApi8.addView(searchLayout, pageLayoutApi8.getChildCount());
		searchView = (SearchView) findViewById(R.id.searchView1);
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String newText) {
				return false;
			}

			// The first submit only starts text extraction through initSearch; only later submits
			// search. Returning false lets SearchView carry on with its own submit handling, and
			// any exception is ignored so the screen stays as it was.
			@Override
			public boolean onQueryTextSubmit(String query) {
				try {
					openPdf();
					if (!searchInit) {
						initSearch();
						searchInit = true;
					} else {
						searching();
					}
					InputMethodManager imm = (InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE));
					if (imm.isActive()) {
						imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					}
				} catch (Exception e) {

				}
				return false;
			}

		});

	}

	/**
	 * Reads every page's text into strAr (one string per page, from 0) on handlerThread. It waits
	 * while the document is closed or the renderer holds isImageSaveing.
	 */
	void initSearch() {
		new Handler(handlerThread.getLooper()).post(new Runnable() {
			@Override
			public void run() {
				// handlerThread is cleared in onDestroy, which ends this retry loop.
				if (handlerThread == null || !isInPdfActivity) {
					return;
				}
				// Retries every 500 ms until the document is open and the native lock is free.
				if (!isPdfOpen || !claimImage()) {
					new Handler(handlerThread.getLooper()).postDelayed(this, 500);
					return;
				}
				// The texts are built in a local array and published in one assignment, so
				// searching sees either null or every page.
				String[] texts = new String[howManyPages];
				for (initSearchCount = 0; initSearchCount < texts.length; initSearchCount++) {
					String text = GtPdfJni.search2(initSearchCount);
					texts[initSearchCount] = text == null ? "" : text;
				}
				strAr = texts;
				isImageSaveing = false;
			}
		});
	}

	protected void searching() {
		// An empty query does nothing; the lists below are cleared only when there is a real
		// keyword.
		if (!searchView.getQuery().toString().equals("")) {

			searchKeyword = searchView.getQuery().toString();
			searchPages.clear();
			searchPagesString1.clear();
			searchPagesString2.clear();
			for (int i = 0; strAr != null && i < strAr.length; i++) {
				if (strAr[i].indexOf(searchKeyword) != -1) {
					int searchIndex = strAr[i].indexOf(searchKeyword);
					if (searchIndex + 10 > strAr[i].length()) {

						strAr[i].length();
					}

					// Finds every occurrence. searchIndex moves only one character past each
					// match, so overlaps count: "aa" in "aaa" matches at 0 and at 1.
					while (strAr[i].indexOf(searchKeyword, searchIndex) != -1 && searchIndex < strAr[i].length()) {
						searchPages.add(i);
						searchIndex = strAr[i].indexOf(searchKeyword, searchIndex);
						// The snippet is the text after the keyword, up to 10 characters from the
						// start of the match. For keyword "ab" at index 3 in a 20-character page,
						// that is characters 5 to 12, eight characters.
						int length = Math.max(searchIndex + 10, searchIndex + searchKeyword.length());
						if (length > strAr[i].length()) {
							length = strAr[i].length();
						}
						String searchString2 = strAr[i].substring(searchIndex + searchKeyword.length(), length);
						searchPagesString2.add(searchString2);
						searchPagesString1.add(searchKeyword);
						searchIndex++;
					}
				}
			}
			GtLog.e("enc", "總共搜尋到" + searchPagesString1.size() + "筆資料");
			if (searchPages.size() == 0) {
				Toast(getString(R.string.no_data_for_searching_keyword));
			} else {

				LinearLayout l = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.basic_toclist, null);
				final Dialog dlg = new Dialog(this, R.style.dialog);
				dlg.setContentView(l);
				dlg.show();
				dlg.getWindow().setGravity(Gravity.CENTER);
				FrameLayout.LayoutParams p = (android.widget.FrameLayout.LayoutParams) l.getLayoutParams();
				p.setMargins(20, 30, 20, 30);
				LinearLayout ll = (LinearLayout) l.findViewById(R.id.linearLayout1);
				((TextView) l.findViewById(R.id.textView1)).setText(getString(R.string.搜尋結果));
				l.findViewById(R.id.button1).setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(final View v) {

						v.setAlpha((float) 0.5);
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								if (dlg.isShowing()) {
									dlg.cancel();
								}

							}
						}, 200);

					}
				});
				searchingCount = 0;

				ListView lv = MyLib.creatAdapter(searchPagesString1.toArray(new String[searchPagesString1.size()]), searchPagesString2.toArray(new String[searchPagesString2.size()]),
						searchPages.toArray(), this);
				l.addView(lv);
				lv.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							final int position, long id) {

						TextView tv = ((TextView) view.findViewById(R.id.textView1));
						// The row's textView1 holds a page index; jumpPage is given that index
						// plus one because pageCount runs one above it. The highlight boxes are
						// then drawn for that page.
						view.setBackgroundColor(0xffc0b59f);

						int num = Integer.valueOf(tv.getText().toString());
						jumpPage(num + 1);
						final int searchPage = searchPages.get(position);
						final String target = searchPagesString1.get(position);
						searchPagePoint(num, target, searchPage);

						GtLog.i("target=" + target);
						notSearchView = !notSearchView;
						changeVisable();
						// Setting the count to the number of hits, after hiding the search view
						// and toggling the menus, comes just before the dialog closes.
						searchingCount = searchPages.size();
						dlg.cancel();

					}
				});

			}
		}
	}

	// Takes isImageSaveing when it is clear, in one step, so the UI and render threads never both
	// use the native document.
	private synchronized boolean claimImage() {
		if (isImageSaveing) {
			return false;
		}
		isImageSaveing = true;
		return true;
	}

	final void searchPagePoint(final int page, final String target, final int searchPage) {
		// Runs on the calling thread when it can take the lock. Otherwise it retries on that
		// thread's looper, after 50 ms if the document is open or 800 ms if not.
		if (isPdfOpen && claimImage()) {
			String s = new String();
			try {
				if (isInPdfActivity) {
					String a = GtPdfJni.searchPoint(page);
					
					GtLog.i("enc", "searchPoint回傳字串為："+"\n" +a);
					rectW = GtPdfJni.getW();
					rectH = GtPdfJni.getH();
					List<String[]> rectList = new ArrayList<String[]>();
					String[] textSet = null;
					String text = "";
					// searchPoint's reply alternates text pieces and "l,t,r,b" rectangle strings,
					// split on "<&~t". "A<&~t1,2,3,4<&~tB<&~t5,6,7,8" gives text "AB" and
					// rectangles {"1,2,3,4", "5,6,7,8"}, and an unpaired last piece is dropped.
					if (a.length() > 1) {
						String[] b = a.split("<&~t");
						StringBuffer sb = new StringBuffer("");
						int c = b.length / 2;
						textSet = new String[c];
						for (int i = 0; i < b.length - 1;) {
							sb.append(b[i]);
							textSet[i / 2] = b[i + 1];
							i = i + 2;
						}

						text = sb.toString();
					}

					if (text.indexOf(target) != -1) {
						int searchIndex = text.indexOf(target);
						if (target.length() + searchIndex > text.length()) {
							text.length();
						}
						// textSet is indexed by the character position in text, which relies on
						// each text piece being one character long. Each hit collects one
						// rectangle per keyword character.
						while (text.indexOf(target, searchIndex) != -1 && searchIndex < text.length()) {

							searchIndex = text.indexOf(target, searchIndex);
							int length = searchIndex + 10;
							if (length > text.length()) {
								length = text.length();
							}

							try {
								String[] temp = new String[target.length()];
								for (int i = 0; i < temp.length; i++) {
									temp[i] = textSet[searchIndex + i];
								}
								rectList.add(temp);
							} catch (Exception ex) {
								// If any rectangle lookup fails, the hit is drawn as a single
								// zero-size box.
								String[] temp = new String[1];
								temp[0] = "0,0,0,0";
								rectList.add(temp);
							}
							searchIndex++;
						}
					}

					// 畫方塊
					for (String[] s1 : rectList) {
						drawRect(s1, searchPage);

					}
				}
			} catch (Exception e) {
				loge("" + e);
				e.printStackTrace();
			}
			// Released after any handled exception too, so tryPage and initSearch can take the
			// lock again.
			isImageSaveing = false;

		} else {
			int delay = 800;
			if (isPdfOpen) {
				delay = 50;
			}
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					searchPagePoint(page, target, searchPage);
				}
			}, delay);
		}
	}

	private void drawRect(String[] ss, int searchPage) {
		float fx = -1;
		float fy = -1;
		// 方塊校正系統
		int FViewH = (int) rela.getHeight();
		int FViewW = (int) rela.getWidth();
		if (pagemode == 2) {
			FViewW = (int) rela.getWidth() / 2;
		}
		for (String s1 : ss) {
			String[] temps1 = s1.split(",");
			float left = 0;
			float top = 0;
			float right = 0;
			float buttom = 0;
			try {
				left = Integer.valueOf(temps1[0]);

				top = Integer.valueOf(temps1[1]);

				right = Integer.valueOf(temps1[2]);

				buttom = Integer.valueOf(temps1[3]);

			} catch (Exception ex) {
				ex.printStackTrace();
			}

			// Maps page coordinates to view pixels: with rectW = 420 and a 1080 px view, x = 210
			// becomes 540.
			left = left * FViewW / (1.0f * rectW);
			top = top * FViewH / (1.0f * rectH);
			right = right * FViewW / (1.0f * rectW);
			buttom = buttom * FViewH / (1.0f * rectH);

			if (pagemode == 2) {
				left = left * widthAdjust;
				right = right * widthAdjust;
			}

			// In a spread, the page that belongs on the right half (even pages when pageSide is 1,
			// odd pages when it is -1) is shifted by one half width; the other page is shifted
			// only by the narrowing margin.
			if (searchPage % 2 == 0 && pagemode == 2 && pageSide == 1) {
				left = left + FViewW;
				right = right + FViewW;
			} else if (searchPage % 2 == 1 && pagemode == 2 && pageSide == -1) {
				left = left + FViewW;
				right = right + FViewW;
			} else if (pagemode == 2) {
				left = left + FViewW * ((float) 1 - widthAdjust);
				right = right + FViewW * ((float) 1 - widthAdjust);
				GtLog.e("mode C,widthAdjust=" + widthAdjust + " w=" + FViewW + " pageW=" + pageW + " ADJ =" + pageW * ((float) 1 - widthAdjust));
			}

			// A rectangle starts a new box only when both its left and top differ from the
			// previous box's corner; otherwise it stretches the last box to its own right and
			// bottom, so characters sharing a top edge merge into one box. The +3 pads each box.
			if (fx != left && fy != top) {
				ImageView rect = (ImageView) getLayoutInflater().inflate(R.layout.basic_rect, null);
				rectLayout.addView(rect);

				RelativeLayout.LayoutParams p = (android.widget.RelativeLayout.LayoutParams) rect.getLayoutParams();
				p.setMargins((int) left, (int) top, 0, 0);
				p.width = (int) (right - left) + 3;
				p.height = (int) (buttom - top) + 3;

				fx = left;
				fy = top;
			} else {

				RelativeLayout.LayoutParams p = (android.widget.RelativeLayout.LayoutParams) (rectLayout.getChildAt(rectLayout.getChildCount() - 1)).getLayoutParams();
				p.setMargins((int) fx, (int) fy, 0, 0);
				p.width = (int) (right - fx) + 3;
				p.height = (int) (buttom - fy) + 3;

			}
		}
	}

	private void setLayouts() {
		rectLayout = (RelativeLayout) findViewById(R.id.RelativeLayout01);
		bookmarkLayout = (RelativeLayout) findViewById(R.id.RelativeLayout02);
		pageLayout = (RelativeLayout) findViewById(R.id.RelativeLayout0);
		buttonLayout = (LinearLayout) findViewById(R.id.buttonLayout);
		topLayout = (LinearLayout) findViewById(R.id.topLayout);
		bookMarkLayout = (LinearLayout) findViewById(R.id.bookMarkLayout);
		buttonLayout.setVisibility(View.GONE);
		bookMarkLayout.setVisibility(View.GONE);
		topLayout.setVisibility(View.GONE);
		button1 = (Button) rela.findViewById(R.id.button1);
		nextPage = (ImageButton) rela.findViewById(R.id.imageButton5);
		prePage = (ImageButton) rela.findViewById(R.id.imageButton6);
		quickBookmark = ((ImageButton) rela.findViewById(R.id.imageButton4));
		quickBookmark2 = ((ImageButton) rela.findViewById(R.id.imageButton3));
		bookMarkMode = getString(R.string.jump_page);

		pageLayoutApi8 = (RelativeLayout) findViewById(R.id.RelativeLayout1);
		searchFormLayout = (LinearLayout) findViewById(R.id.SearchFormLayout);
		autoPageLayout = (LinearLayout) findViewById(R.id.AutoPageLayout);
		Intent intent = getIntent();
		if (intent.getStringExtra("pdfPath") != null) {
			pathPdf = intent.getStringExtra("pdfPath");
		}

		// w and h are extras from the caller; 400 by 800 is used when they are missing.
		dirSn = intent.getIntExtra("dirSn", -1);

		w = intent.getIntExtra("w", 400);
		h = intent.getIntExtra("h", 800);

		// 模式設定
		if (h > w) {

			widthAdjust = (float) w / (float) h;
			pagemode = 1;
		} else {
			widthAdjust = (float) h / (float) w;
			pagemode = 2;
		}
		GtLog.e("widthAdjust =" + widthAdjust);
		if (widthAdjust < 0.8) {
			widthAdjust = (float) 0.8;
		} else if (widthAdjust > 1) {
			widthAdjust = (float) 1;
		}
		pageCount = 1;

		bundle = intent.getExtras();
		// GtDrm detail field 21 is the title shown in the top bar.
		String title = GtDrm.getDetail(dirSn)[21]; // title
		if (title != null) {
			TextView tv = (TextView) findViewById(R.id.textView4);
			tv.setText(title);

		}
		if (GtDrm.getDetail(dirSn)[18].equals("Portrait")) {
			pageSide = 1;
		} else {
			pageSide = -1;
		}

	}

	public void inPage() {
		rela.postDelayed(new Runnable() {

			@Override
			public void run() {

			}
		}, 200);
	}

	/**
	 * Shares its name with android.widget.Toast; the call inside still reaches the class because
	 * Java resolves Toast.makeText with a qualifier, which a method name is not.
	 */
	private void Toast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onDestroy() {
		strAr = null;
		isPdfOpen = false;
		// isInPdfActivity set to false makes the open, scan, search and queue code above return
		// without doing anything.
		isInPdfActivity = false;
		for (ImagePage ip : pages) {
		}
		pageLayout = null;
		searchLayout = null;
		pageLayoutApi8 = null;
		rela = null;
		Liner = null;
		sla = null;
		buttonLayout = null;
		topLayout = null;
		bookMarkLayout = null;
		searchFormLayout = null;
		scrollView = null;
		imageView = null;
		bitmap = null;
		SearchBar = null;
		button1 = null;
		nextPage = null;
		prePage = null;
		pages = null;
		bundle = null;
		pathPdf = null;
		pathName = null;
		pathNum = null;
		buttonList = null;
		schButton = null;
		bookMarkMode = null;
		strAr = null;
		reader = null;
		searchPages = null;
		searchPagesString1 = null;
		searchPagesString2 = null;
		quickBookmark = null;
		quickBookmark2 = null;
		leftParams = null;
		rightParams = null;
		onePageParams = null;
		mx = null;
		nomalMx = null;
		leftMx = null;
		mfx = null;
		anim = null;
		cache = null;
		// Clearing handlerThread here and rela above ends the tryPage and pagesDrawer loops.
		// The document stays open: GtPdfJni holds one for the process, which a reader recreated
		// meanwhile may already have opened again; the next open closes it.
		handlerThread.quit();
		if (loadPageHandler != null) {
			loadPageHandler.quit();
		}
		handlerThread = null;
		pageCacheDir = null;
		pageCacheFiles = null;
		bitmaps = null;
		// For books opened through the enc3 path, the cache folder named from detail fields 0 and
		// 7 is deleted.
		if (enc3Mode) {
			GtLog.i("enc", "刪除cache");
			File cacheFolder = new File(MyUtils.getCacheFolder());
			String[] s = GtDrm.getDetail(dirSn);
			MainActivity.deleteFile(new File(cacheFolder.getAbsolutePath() + "/" + s[0] + "_" + s[7]));
		}
		System.gc();
		super.onDestroy();
	}

	void loge(String s) {
		Log.e("PDF", s);
	}

	private void logi(String s) {
		Log.i("PDF", s);
	}

	/**
	 * Builds "<cache>/<dirSn>_<int7>/NNNNN.enc3" with a five-digit page number, so page 12 becomes
	 * ".../00012.enc3". It returns "" if any step throws.
	 */
	String getPath(int pageNum) {
		try {
			DecimalFormat df = new DecimalFormat("00000");
			String path = cache.getAbsolutePath();
			new File(pathPdf);
			String dirs = path + "/" + dirSn + "_" + GtDrm.getInt(dirSn, "int7");
			path = dirs + "/" + df.format(pageNum) + ".enc3";
			return path;

		} catch (Exception e) {
			e.printStackTrace();

		}
		return "";
	}

	void drawPage(String path, ImagePage pageLayout) {
		try {
			ImageView iv = pageLayout.getPageImage();
			// The literal "null" stands for a blank page outside the book, not a file.
			if (path.equals("null")) {
				iv.setImageResource(R.drawable.null_page);
				iv.setBackgroundColor(Color.WHITE);
				pageLayout.path = path;
			} else {
				BitmapFactory.Options bo = new BitmapFactory.Options();
				bo.inPurgeable = true;
				bitmap.bitmap = BitmapFactory.decodeByteArray(GtDrm.getCacheData(path), 0, GtDrm.getCacheData(path).length);
				// The bitmap is stored at w * extraPageSize (times twoPageSize in mode 2), and the
				// matrix from changeSize scales it back. With w = 720 and a factor of 1.5, a 1080
				// px bitmap is drawn at 720 px.
				if (pagemode == 1) {
					if (bitmap.bitmap.getWidth() != w * extraPageSize || bitmap.bitmap.getHeight() != h * extraPageSize) {
						bitmap.bitmap = Bitmap.createScaledBitmap(bitmap.bitmap, (int) (w * extraPageSize), (int) (h * extraPageSize), true);
					}
					GtLog.e("enc", "長寬為" + bitmap.bitmap.getWidth() + " , " + bitmap.bitmap.getHeight());

				} else if (pagemode == 2) {
					if (bitmap.bitmap.getWidth() != w * twoPageSize * extraPageSize || bitmap.bitmap.getHeight() != h * twoPageSize * extraPageSize) {
						bitmap.bitmap = Bitmap.createScaledBitmap(bitmap.bitmap, (int) (w * twoPageSize * extraPageSize), (int) (h * twoPageSize * extraPageSize), true);
					}
				}
				pageLayout.setPageBitmap(bitmap.bitmap);

				// The "OK" tag tells pagesDrawer this view is finished.
				iv.setTag("OK");
				reDraw();
			}
		} catch (OutOfMemoryError e) {
			loge("OOM" + (oomTimes) + ": twoPageSize=" + twoPageSize + "===" + e);
			System.gc();
			oomTimes++;
			if (oomTimes < 10) {
				// Frees every page, and tagging each view with its page number makes pagesDrawer
				// load all of them again at the smaller twoPageSize.
				for (int i = 0; i < pages.size(); i++) {
					pages.get(i).imageView.setImageResource(R.drawable.null_page);
					pages.get(i).recycleBitmap();
					pages.get(i).getPageImage().setTag(pages.get(i).path);
				}

				if (twoPageSize > 0.9f) {
					twoPageSize = twoPageSize - 0.05f;
				}

			} else {
				// After ten OutOfMemoryErrors the page views are removed, and the dialog's button
				// closes the reader.
				rela.removeView(this.pageLayout);
				AlertDialog.Builder b = new AlertDialog.Builder(this);
				b.setTitle("記憶體不足，請盡量關閉未使用的程式以釋放更多記憶體");
				b.setPositiveButton("確定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
				b.show();
			}

		} catch (NullPointerException e) {
			GtLog.e("drawPageERR:" + e);
			e.printStackTrace();
			// A NullPointerException here means the cache data could not be read or decoded;
			// deleting the file makes the next runPage queue that page for rendering again.
			File file = new File(path);
			if (file.exists()) {
				file.delete();
			}
			GtLog.e("DELETE " + file.getName());
			System.gc();
			for (int i = 0; i < pages.size(); i++) {
				pages.get(i).imageView.setImageResource(R.drawable.null_page);
				pages.get(i).recycleBitmap();
				pages.get(i).getPageImage().setTag(pages.get(i).path);
			}
		} catch (Exception e) {
			GtLog.e("drawPageERR:" + e);
			e.printStackTrace();
		}
	}

	void runPage(final int num, final ImagePage pageLayout) {
		try {
			final ImageView iv = pageLayout.getPageImage();
			// path keeps the page number as text; the memory error handlers copy it into the view
			// tag so pagesDrawer can request the page again.
			pageLayout.path = num + "";
			iv.setImageResource(R.drawable.null_page);
			iv.setBackgroundColor(Color.WHITE);
			final File f = new File(getPath(num));
			// Accepts 1 to howManyPages + 1. The extra slot lets an odd-length book fill the right
			// half of its last spread. A count of 0 means the book is not known yet, so the call
			// is retried every second.
			if (num <= 0 || num > howManyPages + 1) {
				if (howManyPages == 0) {
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							runPage(num, pageLayout);
						}
					}, 1000);
				} else {
					drawPage("null", pageLayout);
				}

			} else {
				if (f.exists()) {
					if (howManyPages == 0) {
						drawPage(f.getAbsolutePath(), pageLayout);
					} else if (howManyPages % 2 == 1 && pagemode == 2) {
						drawPage(f.getAbsolutePath(), pageLayout);
						iv.setTag("OK");
						reDraw();
					} else {
						if (num > howManyPages) {
							drawPage("null", pageLayout);
						} else {
							drawPage(f.getAbsolutePath(), pageLayout);
						}
					}
				} else {
					// Not cached: queue the page if the document is open, poll once a second if it
					// is opening, or start the open and retry runPage a second later.
					if (isPdfOpen) {
						saveImage(num, iv);
					} else if (isPdfOpening) {
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								if (isPdfOpen) {
									ImageView iv = pageLayout.getPageImage();
									saveImage(num, iv);
								} else {
									new Handler().postDelayed(this, 1000);
								}
							}
						}, 1000);
					} else {
						openPdf();
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {

								runPage(num, pageLayout);
							}
						}, 1000);

					}
				}
			}
			iv.setImageMatrix(mx);
		} catch (OutOfMemoryError e) {
			loge("OOM" + (oomTimes) + ": twoPageSize=" + twoPageSize + "===" + e);
			System.gc();
			oomTimes++;
			if (oomTimes < 10) {
				for (int i = 0; i < pages.size(); i++) {
					pages.get(i).imageView.setImageResource(R.drawable.null_page);
					pages.get(i).recycleBitmap();
					pages.get(i).getPageImage().setTag(pages.get(i).path);
				}
				if (twoPageSize > 0.9f) {
					twoPageSize = twoPageSize - 0.05f;
				}

			} else {
				rela.removeView(this.pageLayout);
				AlertDialog.Builder b = new AlertDialog.Builder(this);
				b.setTitle("記憶體不足，請盡量關閉未使用的程式以釋放更多記憶體");
				b.setPositiveButton("確定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
				b.show();
			}

		}
	}

	void pageAdd() {
		// Moves by one page in mode 1 and by a whole spread in mode 2.
		pageCount = pageCount + pagemode;
	}

	void pageIms() {
		pageCount = pageCount - pagemode;
	}

	void jumpPage(int pageNum) {
		rectLayout.removeAllViews();
		pageCount = pageNum;
		// Pages 0 to 2 show pageNum to pageNum + 2, the first of them being the visible page.
		if (pagemode == 1) {
			for (int i = 0; i < pages.size(); i++) {
				Liner = (LinearLayout) getLayoutInflater().inflate(R.layout.page_view, null);
				imageView = (ImageView) Liner.findViewById(R.id.image);
				runPage(i + pageNum, pages.get(i));
			}
		}

		if (pagemode == 2) {
			// A spread always starts on an odd page, so 6 becomes 5. pages[i] then shows pageNum -
			// 2 + i: for 5, pages 3 to 8, with 5 and 6 in the visible indexes 2 and 3.
			if (pageNum % 2 == 0) {
				pageNum = pageNum - 1;
				pageCount = pageNum;
			}
			for (int i = 0; i < pages.size(); i++) {
				Liner = (LinearLayout) getLayoutInflater().inflate(R.layout.page_view, null);
				imageView = (ImageView) Liner.findViewById(R.id.image);
				runPage(i - 2 + pageNum, pages.get(i));
			}
			reDraw();
		}
		// Restarts the timer for automatic page turning from the new page.
		changeAutoPageSeed();
		checkQuickBookmark();
	}

	// BookMark

	public void bookMarkInit() {
		edit2 = (EditText) this.findViewById(R.id.editText2);
		bookSh = getSharedPreferences("data2", Activity.MODE_PRIVATE);
		// Bookmarks are stored per book path as one string joined with "/st/"; an empty string
		// means there are none.
		String pathSet = bookSh.getString(pathPdf + "bookMarkSet", "");
		if (!pathSet.equals("")) {
			String[] s1 = pathSet.split("/st/");
			bookMark.clear();
			for (String s : s1) {
				bookMark.add(s);
			}
		}

		checkQuickBookmark();
		cacheDelete();
	}

	private void cacheDelete() {
		String path = bookSh.getString("cacheLogs", "");
		if (!path.equals("")) {
			String[] s1 = path.split("<split>");
			cacheLogs.clear();
			for (String s : s1) {
				cacheLogs.add(s);
			}
		}
		String nowPath = cache.getAbsolutePath() + "/" + dirSn + "_" + GtDrm.getInt(dirSn, "int7");
		// Removes earlier copies of the current folder before putting it at the front, so each
		// folder appears once.
		for (int i = cacheLogs.size() - 1; i > -1; i--) {
			if (cacheLogs.get(i).equals(nowPath)) {
				cacheLogs.remove(i);
			}
		}

		cacheLogs.add(0, nowPath);
		GtLog.e("ALL cacheLogs =" + cacheLogs.size());
		// Once there are more than three entries, everything from index 2 on is deleted, which
		// keeps two: [D, A, B, C] deletes C and B and keeps [D, A]. With exactly three entries
		// nothing is deleted.
		if (cacheLogs.size() > 3) {
			for (int i = cacheLogs.size() - 1; i >= 2; i--) {
				deleteList(cacheLogs.get(i));
				cacheLogs.remove(i);
			}
		}
		String listToString = "";
		for (int i = 0; i < cacheLogs.size() - 1; i++) {

			listToString = listToString + cacheLogs.get(i) + "<split>";
		}
		// The list is never empty here because the current folder was just added.
		listToString = listToString + cacheLogs.get(cacheLogs.size() - 1);
		bookSh.edit().putString("cacheLogs", listToString).commit();
	}

	private void deleteList(final String path) {
		File file = new File(path);
		if (file.exists() && file.isDirectory()) {
			// The delete runs on its own thread, which stops itself once the folder is gone. Only
			// files directly inside the folder are removed before the folder itself.
			final HandlerThread HandlerThread = new HandlerThread("deleteListHandler", 15);
			HandlerThread.start();
			Handler h = new Handler(HandlerThread.getLooper());
			h.post(new Runnable() {

				@Override
				public void run() {
					File nowFile = new File(path);
					File[] listCache = nowFile.listFiles();
					for (File f : listCache) {
						f.delete();
					}
					nowFile.delete();
					HandlerThread.quit();
				}
			});

		}
	}

	public void addBookMark(int pageNum, String bookMarkScript) {
		// The page number is clamped to 0 through howManyPages.
		if (pageNum < 0) {
			pageNum = 0;
		}
		if (pageNum > howManyPages) {
			pageNum = howManyPages;

		}
		GtLog.i("ADD BOOKMARK " + pageNum);
		// Set.add returns false for a page that is already bookmarked, so the label is replaced
		// and the "modified" message is shown.
		boolean plus = bookMark.add(pageNum + "");
		this.bookMarkScript = bookMarkScript;
		bookSh.edit().putString(pathPdf + "bookMarkSet", setToString(bookMark)).putString(pathPdf + "bookMarkScriptPage" + pageNum, this.bookMarkScript).commit();

		if (plus) {

			Toast(getString(R.string.bookmark_has_been_added));
		} else {

			Toast(getString(R.string.bookmark_has_been_modified));
		}
	}

	private String setToString(Set<String> bookMark2) {

		// sharedpreference 為String
		String s = "";
		if (bookMark2.size() != 0) {
			// Joins in TreeSet order: {"12", "3"} gives "12/st/3", and an empty set gives "".
			String[] s1 = bookMark2.toArray(new String[bookMark2.size()]);
			for (int i = 0; i < s1.length - 1; i++) {
				s += s1[i] + "/st/";

			}
			s += s1[s1.length - 1];
		}
		return s;
	}

	public void deleteBookMark(String k) {
		bookMark.remove(k);
		bookSh.edit().putString(pathPdf + "bookMarkSet", setToString(bookMark)).commit();
		// The label is stored under a separate key per page, so it is removed on its own.
		bookSh.edit().remove(pathPdf + "bookMarkScriptPage" + k).commit();

	}

	public void dropBookMark() {
		for (String k : bookMark) {
			bookSh.edit().remove(pathPdf + "bookMarkScriptPage" + k).commit();
		}
		bookMark.clear();
		bookSh.edit().remove(pathPdf + "bookMarkSet").commit();
	}

	// menu
	public void autoPage(View view) {
		if (!isAutoPageInit) {
			autoPageLayoutinit();
		}
		// Visibility values are VISIBLE 0 and GONE 8, so (v + 8) % 16 switches between those two.
		autoPageLayout.setVisibility((autoPageLayout.getVisibility() + 8) % 16);
	}

	public void autoPageLayoutinit() {

	}

	public void bookMarkButton(View v) {
		// Each opening starts in list mode and rebuilds the checkbox list from the current
		// bookmarks.
		isadd = 0;
		final Button bt15 = (Button) rela.findViewById(R.id.button8);
		bt15.setBackgroundResource(R.drawable.pd10a);

		checkBoxList.clear();
		LinearLayout l = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.basic_bookmark_view, null);
		final Dialog dlg = new Dialog(PdfActivity.this, R.style.dialog);
		dlg.setContentView(l);

		dlg.show();
		dlg.getWindow().setGravity(Gravity.CENTER);

		FrameLayout.LayoutParams p = (android.widget.FrameLayout.LayoutParams) l.getLayoutParams();
		p.setMargins(20, 30, 20, 30);
		final ImageButton img1 = (ImageButton) l.findViewById(R.id.imageButton1);
		final ImageButton img2 = (ImageButton) l.findViewById(R.id.imageButton2);
		final LinearLayout ll = (LinearLayout) l.findViewById(R.id.linearLayout1);
		((TextView) l.findViewById(R.id.textView1)).setText(getString(R.string.bookmark));
		OnClickListener b1oc = new OnClickListener() {

			@Override
			public void onClick(final View v) {

				v.setAlpha((float) 0.5);
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						if (dlg.isShowing()) {
							dlg.cancel();
						}

					}
				}, 200);

			}
		};
		l.findViewById(R.id.button1).setOnClickListener(b1oc);

		final EditText edv = (EditText) l.findViewById(R.id.editText1);
		edv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View edv) {

				img1.setBackgroundColor(0xfff7931e);
				isadd = 1;
			}

		});
		l.findViewById(R.id.imageButton1).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				// The first tap only switches to add mode and hides the delete checkboxes; a tap
				// in add mode saves the typed label, or a default label when it is empty.
				if (isadd == 0) {
					isadd = 1;
					img1.setBackgroundColor(0xfff7931e);
					img2.setBackgroundResource(R.drawable.alpha_background);
					try {
						for (CheckBox cb : checkBoxList) {
							cb.setVisibility(View.GONE);
						}
					} catch (Exception e) {

					}
				} else {
					img1.setBackgroundColor(0xfff7931e);
					img2.setBackgroundResource(R.drawable.alpha_background);

					String bookMarkScript = edv.getText().toString();
					if (bookMarkScript.equals("")) {
						bookMarkScript = getString(R.string.未命名書籤);
					}

					// In mode 2 a pageCount of 1 or less is raised by one, so 1 becomes 2.
					if (pageCount > 1 || pagemode == 1) {
						addBookMark(pageCount, bookMarkScript);
					} else {
						addBookMark(pageCount + 1, bookMarkScript);
					}
					checkQuickBookmark();
					dlg.cancel();
					v.postDelayed(new Runnable() {

						@Override
						public void run() {
							v.setBackgroundResource(R.drawable.alpha_background);
						}
					}, 200);
				}

			}
		});

		edv.setOnKeyListener(new OnKeyListener() {

			@Override
			public boolean onKey(View arg0, int arg1, KeyEvent event) {
				// Key code 66 is Enter and action 1 is key up; this saves the bookmark just like a
				// second tap on the add button.
				if (event.getKeyCode() == 66 && event.getAction() == 1) {

					img1.setBackgroundColor(0xfff7931e);
					img2.setBackgroundResource(R.drawable.alpha_background);

					String bookMarkScript = edv.getText().toString();
					if (bookMarkScript.equals("")) {
						bookMarkScript = getString(R.string.未命名書籤);
					}

					if (pageCount > 1 || pagemode == 1) {
						addBookMark(pageCount, bookMarkScript);
					} else {
						addBookMark(pageCount + 1, bookMarkScript);
					}
					checkQuickBookmark();
					dlg.cancel();

					img1.postDelayed(new Runnable() {
						@Override
						public void run() {
							img1.setBackgroundResource(R.drawable.alpha_background);
						}
					}, 200);

					return true;
				} else {
					return false;
				}

			}
		});

		final Set<String> deleteList = new TreeSet<String>();
		l.findViewById(R.id.imageButton2).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The first tap shows the checkboxes. The next tap deletes the checked bookmarks,
				// then closes and reopens the dialog to rebuild the list.
				if (checkBoxList.size() > 0) {
					if (checkBoxList.get(0).getVisibility() != View.VISIBLE) {
						isadd = 0;
						img2.setBackgroundResource(R.drawable.corner_f7931e_top_right);
						img1.setBackgroundResource(R.drawable.alpha_background);
						for (CheckBox cb : checkBoxList) {
							cb.setVisibility(View.VISIBLE);
						}
					} else {
						for (String k : deleteList) {
							deleteBookMark(k);
						}
						if (deleteList.size() > 0) {
							Toast(getString(R.string.bookmark_has_been_delete));
							checkQuickBookmark();
						}

						img2.postDelayed(new Runnable() {

							@Override
							public void run() {
								img2.setBackgroundResource(R.drawable.alpha_background);
								dlg.cancel();
								bookMarkButton(null);
							}
						}, 200);
					}
				}
			}
		});

		// Arrays taken once when the dialog opens; the listeners below refer to rows by position
		// in them.
		final String[] tempMark = bookMark.toArray(new String[bookMark.size()]);

		final String[] tempMarkScript = new String[bookMark.size()];
		for (int i = 0; i < bookMark.size(); i++) {
			tempMarkScript[i] = bookSh.getString(pathPdf + "bookMarkScriptPage" + tempMark[i], "");

		}
		// Odd rows get the tinted background, and the last row gets a rounded drawable that
		// matches its tint.
		int size = bookMark.size();
		for (int i = 0; i < size; i++) {

			LinearLayout l1 = (LinearLayout) getLayoutInflater().inflate(R.layout.basic_bookmarkfrom, null);
			if (i % 2 == 1) {
				l1.setBackgroundColor(0xfff8f0e8);
			}
			if (i == size - 1) {
				if (i % 2 == 1) {
					l1.setBackgroundResource(R.drawable.corner_f8f0e8_sub);
				} else {
					l1.setBackgroundResource(R.drawable.corner_ffffff_sub);
				}
			}


			((TextView) l1.findViewById(R.id.textView1)).setText(tempMarkScript[i]);
			((TextView) l1.findViewById(R.id.textView2)).setText((Integer.valueOf(tempMark[i]) - 1) + "");
			// The row shows the stored page number minus one, the page index, while tapping jumps
			// to the stored number.
			CheckBox cb = (CheckBox) l1.findViewById(R.id.checkBox1);
			checkBoxList.add(cb);
			final int n = i;
			cb.setOnCheckedChangeListener(new OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					if (isChecked) {
						buttonView.setBackgroundResource(R.drawable.pa14);
						deleteList.add(tempMark[n]);
					} else {
						buttonView.setBackgroundResource(R.drawable.pa13);
						deleteList.remove(tempMark[n]);
					}

				}
			});

			l1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(final View v) {
					if (n != tempMarkScript.length - 1) {
						v.setBackgroundColor(0xffc0b59f);
					}else{
						v.setBackgroundResource(R.drawable.corner_c0b59f_sub);
					}

					pageCount = Integer.valueOf(tempMark[n]);

					jumpPage(PdfActivity.this.pageCount);
					dlg.cancel();
				}
			});
			ll.addView(l1);

		}

		dlg.setOnCancelListener(new OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				bt15.setBackgroundResource(R.drawable.pd10b);
			}
		});

	}

	public void page1(View view) {
		// Clearing isPdfOpen first stops tryPage from rendering again while the activity finishes;
		// page2 and onBackPressed do the same with a different "page" value.
		isPdfOpen = false;
		Intent intent = getIntent();
		bundle.putString("page", "page1");
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		finish();
	}

	public void page2(View view) {
		isPdfOpen = false;
		Intent intent = getIntent();
		bundle.putString("page", "page2");
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		finish();
	}

	public void page3(View view) {
		// Shown only when GtConfig.isDebug is 1: the text of the current page.
		if (strAr != null && GtConfig.isDebug == 1) {
			Toast(strAr[pageCount - 1]);
			GtLog.i("enc", strAr[pageCount - 1]);

		}
		GtLog.i("Now GtCount is " + GtCount.getCount());
	}

	public void test1(View view) {

	}

	public void test2(View view) {

	}

	public void test3(View view) {

	}

	public void test(View view) {
		// Puts the zoom back to 1. In mode 2 the page area's offset and scale are also cleared
		// before the matrices are rebuilt.
		if (anim.scale != 1) {
			anim.scale = 1;
			if (pagemode == 2) {
				pageLayout.setX(0);
				pageLayout.setY(0);
				pageLayout.setScaleX(1);
				pageLayout.setScaleY(1);
			}

			changeSize();
		}
		// Forces landscape, then hands orientation back to the sensor after 3 s.
		if (doublePageScale) {
			doublePageScale = false;
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			rela.postDelayed(new Runnable() {

				@Override
				public void run() {
					PdfActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				}
			}, 3000);
		}
		scaleButtonVisible();
	}

	void reset() {
		try {
			// Puts a fresh, empty page area at index 0, below the menus and overlays, then
			// rebuilds its pages.
			rela.removeView(pageLayout);
			pageLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.basic_layout, null);
			rela.addView(pageLayout, 0);
			changePagemode();
			anim.notRunningAnimation = true;
			anim.moveFlag = 0;
		} catch (Exception ex) {
			loge("" + ex);
		}
	}

	void checkPagePosition() {
		if (pagemode == 1) {
			for (int i = 0; i < pages.size(); i++) {
				pages.get(i).getPageImage().setImageMatrix(mx);
				pages.get(i).getPageLayout().setLayoutParams(onePageParams);
			}
		} else if (pagemode == 2 && pages.size() == 6) {
			// Spreads are index pairs (0,1), (2,3) and (4,5). With pageSide > 0 the even index
			// goes right and the odd one left, otherwise the reverse, and each side gets its
			// matching matrix.
			for (int i = 0; i < 6; i += 2) {
				if (pageSide > 0) {
					pages.get(i).getPageLayout().setLayoutParams(rightParams);
					pages.get(i + 1).getPageLayout().setLayoutParams(leftParams);

					pages.get(i).getPageImage().setImageMatrix(leftMx);
					pages.get(i + 1).getPageImage().setImageMatrix(mx);
				} else {
					pages.get(i).getPageLayout().setLayoutParams(leftParams);
					pages.get(i + 1).getPageLayout().setLayoutParams(rightParams);

					pages.get(i).getPageImage().setImageMatrix((mx));
					pages.get(i + 1).getPageImage().setImageMatrix((leftMx));
				}
			}

		}
	}

	public void reDraw() {
		for (int i = 0; i < pages.size(); i++) {
			// Switching each page to INVISIBLE and back makes it lay out and draw again.
			pages.get(i).getPageLayout().setVisibility(View.INVISIBLE);
			pages.get(i).getPageLayout().setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// 檢查螢幕是否旋轉，若旋轉依螢幕方向重設頁面
		GtLog.e("enc", "PDF_onConfigurationChanged");
		pageLayout.removeAllViews();
		anim.scale = 1;
		loge("PageModeBefore=" + pagemode);
		// Picks the mode from the new orientation and rebuilds the pages through reset.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			pagemode = 2;
			scaleButtonVisible();
			reset();

		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			pagemode = 1;
			scaleButtonVisible();
			reset();
		}
	}

	private void changePagemode() {
		pageLayout.removeAllViews();

		try {
			if (pages.size() != 0) {
				for (int i = 0; i < pages.size(); i++) {
					pages.get(i).recycleBitmap();
				}
				pages.clear();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Both tasks use the same 300 ms delay on rela's queue, so initPage runs first and
		// jumpPage then fills the new views. Calling changeVisable twice leaves the menus as they
		// were while running changeSize.
		rela.postDelayed(initPage, 300);

		rela.postDelayed(new Runnable() {

			@Override
			public void run() {

				jumpPage(pageCount);
				changeVisable();
				changeVisable();
				if (pagemode == 1) {
					rela.setOnTouchListener(anim.pageClick);
				} else if (pagemode == 2) {
					rela.setOnTouchListener(anim.pageClick2);
				}
			}

		}, 300);
	}

	public void changeSize() {
		try {
			if (pagemode == 1) {
				// The inverse of the bitmap oversampling. In mode 2 with twoPageSize 1.4 and a
				// factor of 1.5 the scale is 1 / 2.1, about 0.476.
				mx.setScale((float) (1 / (float) (extraPageSize)), (float) (1 / (float) (extraPageSize)));
			} else if (pagemode == 2) {
				leftMx.setScale((float) (1 / (float) ((float) (twoPageSize) * extraPageSize)),
						(float) (1 / ((float) (twoPageSize) * extraPageSize)));
				mx.setScale((float) (1 / ((float) (twoPageSize) * extraPageSize)), (float) (1 / ((float) (twoPageSize) * extraPageSize)));
			}
			// Every page gets mx here; checkPagePosition gives leftMx back to one side of each
			// spread.
			for (int i = 0; i < pages.size(); i++) {
				pages.get(i).getPageImage().setImageMatrix(mx);
			}
			reDraw();
		} catch (Exception ex) {
			loge("" + ex);
		}
	}

	void checkQuickBookmark() {
		final int pc;
		// In mode 2 a pageCount of 0 is treated as page 1.
		if (pageCount > 0 && pagemode == 2) {
			pc = pageCount;
		} else if (pageCount == 0 && pagemode == 2) {
			pc = pageCount + 1;
		} else {
			pc = pageCount;
		}
		if (pagemode == 1) {
			// add returns true only when the page was not bookmarked, and the remove right after
			// puts the set back, so this is a membership test.
			if (bookMark.add(pc + "")) {
				bookMark.remove(pc + "");
				quickBookmark.setVisibility(View.INVISIBLE);
			} else {
				quickBookmark.setVisibility(View.VISIBLE);
			}
			quickBookmark2.setVisibility(View.INVISIBLE);
		} else {
			// With pageSide 1 the first icon stands for pc and the second for pc + 1; otherwise
			// they are swapped.
			if (pageSide == 1) {
				if (bookMark.add(pc + "")) {
					bookMark.remove(pc + "");
					quickBookmark.setVisibility(View.INVISIBLE);
				} else {
					quickBookmark.setVisibility(View.VISIBLE);
				}
				if (bookMark.add((pc + 1) + "")) {
					bookMark.remove((pc + 1) + "");
					quickBookmark2.setVisibility(View.INVISIBLE);
				} else {
					quickBookmark2.setVisibility(View.VISIBLE);
				}
			} else {
				if (bookMark.add((pc + 1) + "")) {
					bookMark.remove((pc + 1) + "");
					quickBookmark.setVisibility(View.INVISIBLE);
				} else {
					quickBookmark.setVisibility(View.VISIBLE);
				}
				if (bookMark.add((pc) + "")) {
					bookMark.remove((pc) + "");
					quickBookmark2.setVisibility(View.INVISIBLE);
				} else {
					quickBookmark2.setVisibility(View.VISIBLE);
				}
			}
			// At most one icon is shown; the first one wins.
			if (quickBookmark.getVisibility() == View.VISIBLE) {
				quickBookmark2.setVisibility(View.INVISIBLE);
			}
		}
	}

	public void quickBookmark1(View view) {

	}

	public void quickBookmark2(View view) {

	}

	private void clickAnimation(final View v) {
		v.setBackgroundResource(R.drawable.dark_button);
		v.postDelayed(new Runnable() {
			@Override
			public void run() {
				v.setBackgroundResource(R.drawable.white_button);
			}
		}, 500);
	}

	void scaleButtonVisible() {
		// When zoomed, the page buttons appear, and after 200 ms the page size is read again and
		// the menus are hidden.
		if (anim.scale != 1) {
			button1.setVisibility(View.VISIBLE);
			nextPage.setVisibility(View.VISIBLE);
			prePage.setVisibility(View.VISIBLE);
			rela.postDelayed(new Runnable() {

				@Override
				public void run() {
					pageW = pageLayout.getWidth();
					pageH = pageLayout.getHeight();

					buttonLayout.setVisibility(View.GONE);
					topLayout.setVisibility(View.GONE);
					bookMarkLayout.setVisibility(View.GONE);
				}
			}, 200);
		} else if (!doublePageScale) {
			button1.setVisibility(View.GONE);
			nextPage.setVisibility(View.GONE);
			prePage.setVisibility(View.GONE);
		}
	}

	// animation
	public void nextPage(View v) {
		// Button turns use 100 ms animations. pageSide 1 swaps which call moves forward.
		anim.speed = 100;
		anim.pageout.setDuration(100);
		anim.pagein.setDuration(100);
		clickAnimation(v);
		if (pageSide == -1) {
			anim.nextPage(this);
		} else {
			anim.prePage(this);
		}
	}

	public void prePage(View v) {
		anim.speed = 100;
		anim.pageout.setDuration(100);
		anim.pagein.setDuration(100);
		clickAnimation(v);
		if (pageSide == -1) {
			anim.prePage(this);
		} else {
			anim.nextPage(this);
		}
	}

	protected void changeAutoPageSetting(final double AutoPageCheck) {
		// Each runnable keeps the seed it was created with and acts only while AutoPageSeed still
		// equals it, so a new seed silently cancels every runnable posted earlier.
		Runnable autoPaging = new Runnable() {
			@Override
			public void run() {
				if (isInPdfActivity) {
					if (AutoPageCheck == AutoPageSeed) {
						// Turns with 400 ms animations every delayPageTime seconds and stops at
						// the last page.
						if (pageCount < howManyPages && AutoPageing && delayPageTime != 0) {

							anim.speed = 400;
							anim.pageout.setDuration(400);
							anim.pagein.setDuration(400);
							anim.nextPage(PdfActivity.this);
							AutoPageHander.postDelayed(this, delayPageTime * 1000);
						} else if (pageCount == howManyPages) {
							AutoPageing = false;
						}
					}
				}
			}
		};
		// A delay of 0 stops; when stopped it starts; when running it stops and calls itself with
		// a new seed, which then starts a fresh timer.
		if (delayPageTime == 0) {
			AutoPageing = false;
		} else if (!AutoPageing) {
			AutoPageing = true;
			AutoPageHander.postDelayed(autoPaging, delayPageTime * 1000);
		} else {
			AutoPageing = false;
			changeAutoPageSetting(AutoPageSeed = Math.random());
		}
	}

	public void changeAutoPageSeed() {
		changeAutoPageSetting(AutoPageSeed = Math.random());
	}

	private void saveImage(final int page, final ImageView iv) {
		if (isInPdfActivity) {
			// New requests go to the front of the queue. The page number tag keeps pagesDrawer
			// calling runPage until the cache file is drawn and the tag becomes "OK".
			PageArray.add(0, page);
			iv.setTag("" + page);

		}

	}

	private void preNowPage(final int page, final ImageView iv) {
		if (isInPdfActivity) {
			PageArray.add(0, page);
			iv.setTag("" + page);

		}

	}

	/**
	 * Runs on the UI thread once a second and stops when onDestroy clears rela.
	 */
	private void pagesDrawer() {
		rela.postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					if (pages == null || pages.size() == 0 || !isPdfOpen) {

					} else {
						for (ImagePage ip : pages) {
							ImageView iv = ip.getPageImage();
							// Any view not yet drawn has its page number as tag, which is fed back
							// to runPage.
							if (!iv.getTag().equals("OK") && !iv.getTag().equals("null")) {
								runPage((Integer.valueOf((String) iv.getTag())), ip);

							}
						}
					}
				} catch (Exception e) {
					loge("DrawErr:" + e);
					e.printStackTrace();
				}
				if (rela != null) {
					rela.postDelayed(this, 1000);
				}

			}
		}, 1000);
	}

	public void initDrawPageArray() {
		// Synchronized because runPage, tryToLoadPage and tryPage change the queue from different
		// threads.
		PageArray = Collections.synchronizedList(new ArrayList<Integer>());
		tryPage();
		pagesDrawer();
	}

	public void tryPage() {
		new Handler(handlerThread.getLooper()).postDelayed(new Runnable() {

			@Override
			public void run() {
				// Each pass handles at most one page, and only while the document is open and the
				// native lock can be taken.
				if (PageArray.size() > 0 && isPdfOpen && claimImage()) {
					final Integer head = PageArray.get(0);
					// A page is rendered if it was never marked or if its cache file has gone
					// missing.
					if (!checkDrawing(head) || !new File(getPath(head)).exists()) {
						pageDrawing[head] = true;
						byte[] barcode = GtEnc.getRealEncKeyByte(1,
								"PAGE_CACHE_KEY_PLACEHOLDER");
						GtPdfJni.saveEncImage(head, getPath(head).replace(".png", ".enc3"), jpgW, jpgH,
								barcode);

						String iv = String.valueOf(PageArray.get(0));
						int size = PageArray.size();
						GtLog.i("Page " + iv + "init ,Quene Length= " + size + "\n"
								+ getPath(PageArray.get(0)).replace(".png", ".enc3"));

						pageDrawedCount++;

						// After every 50 renders (the 49th, 99th and so on) the document is closed
						// and opened again; clearing isPdfOpen first keeps the other loops away
						// from it in the meantime.
						if (pageDrawedCount % 50 == 49) {
							isPdfOpen = false;
							isPdfOpening = false;
							GtPdfJni.closePdf();
							openPdf();

						}
					}
					// head is an Integer, so this uses remove(Object) and deletes the first entry
					// equal to that page, not necessarily index 0.
					PageArray.remove(head);
					isImageSaveing = false;
					if (handlerThread != null) {
						// Polls again after 25 ms following work and after 900 ms when idle; both
						// stop once onDestroy clears handlerThread.
						new Handler(handlerThread.getLooper())
								.postDelayed(this, 25);
					}
				} else {
					if (handlerThread != null) {
						new Handler(handlerThread.getLooper()).postDelayed(this, 900);
					}
				}

			}
		}, 200);
	}

	private void pageDrawingAfterOpenPdf() {
		// Java fills a new boolean array with false.
		pageDrawing = new boolean[howManyPages + 10];
		for (boolean b : pageDrawing) {
			b = false;
		}

	}

	private boolean checkDrawing(int i) {
		try {
			// An index outside the array counts as not yet rendered.
			return pageDrawing[i];
		} catch (Exception e) {
			return false;
		}
	}

	public void listButtonClick(final View v) {
		GtLog.e("message");
		if (isPdfOpen) {
			LayoutInflater inflater = LayoutInflater.from(this);
			LinearLayout l = (LinearLayout) inflater.inflate(R.layout.basic_toclist, null);
			final Dialog dlg = new Dialog(PdfActivity.this, R.style.dialog);
			dlg.setContentView(l);
			dlg.show();
			dlg.getWindow().setGravity(Gravity.CENTER);

			FrameLayout.LayoutParams p = (android.widget.FrameLayout.LayoutParams) l.getLayoutParams();
			p.setMargins(20, 30, 20, 30);
			((TextView) l.findViewById(R.id.textView1)).setText(getString(R.string.toc));
			OnClickListener b1oc = new OnClickListener() {

				@Override
				public void onClick(final View v) {

					v.setAlpha((float) 0.5);
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							if (dlg.isShowing()) {
								dlg.cancel();
							}

						}
					}, 200);

				}
			};
			l.findViewById(R.id.button1).setOnClickListener(b1oc);
			LinearLayout ll = (LinearLayout) l.findViewById(R.id.linearLayout1);

			// One row per entry in pathName; tapping a row jumps to that entry's page index plus
			// one.
			for (int i = 0; i < pathName.length; i++) {
				final int n = i;
				TextView tv = (TextView) inflater.inflate(R.layout.basic_text_view, null);
				tv.setText(pathName[i]);
				if (i % 2 == 1) {
					tv.setBackgroundColor(0xfff8f0e8);
				}
				if (i == pathName.length - 1) {
					if (i % 2 == 1) {
						tv.setBackgroundResource(R.drawable.corner_f8f0e8_sub);
					} else {
						tv.setBackgroundResource(R.drawable.corner_ffffff_sub);
					}
				}
				ll.addView(tv);
				tv.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(final View tva, final MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_UP) {
							tva.setBackgroundColor(0xffc0b59f);
							notShowingMenu = true;
							try {

								pageCount = pathNum.get(n) + 1;
								jumpPage(pageCount);
							} catch (Exception e) {
								e.printStackTrace();
							}
							v.setBackgroundResource(R.drawable.pd09b);
							new Handler().postDelayed(new Runnable() {

								@Override
								public void run() {
									if (dlg.isShowing()) {
										dlg.cancel();
									}

								}
							}, 200);
						}
						return true;
					}
				});
			}
			dlg.setOnCancelListener(new OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					notShowingMenu = true;
					v.setBackgroundResource(R.drawable.pd09b);
				}
			});
			// notShowingMenu tracks the button's pressed look: pd09a while the dialog is open,
			// pd09b after it closes.
			if (notShowingMenu) {
				notShowingMenu = false;
				v.setBackgroundResource(R.drawable.pd09a);
			}
		} else {
			// Without an open document no table exists yet, so the tap only starts the open.
			openPdf();
		}

	}

	private void initList() {

		List<String> list = new ArrayList<String>();
		String linkPage = GtPdfJni.links();
		// The links reply is split into entries on "<bigspl>", and each entry into a name and page
		// index on "<spl>": "Intro<spl>0<bigspl>Ch1<spl>4" gives names [Intro, Ch1] and pages [0,
		// 4]. Entries without exactly two parts are skipped.
		String[] nameWithPage = linkPage.split("<bigspl>");
		for (String s : nameWithPage) {
			String[] temp = s.split("<spl>");
			if (temp.length == 2) {
				list.add(temp[0]);
				pathNum.add(Integer.valueOf(temp[1]));
			}
		}
		pathName = list.toArray(new String[0]);
	}

	void changeVisable() {
		// Opening the menus shows the bookmark bar only when bookMarkVisibale is set; closing them
		// always hides it.
		if (buttonLayout.getVisibility() == View.GONE) {
			buttonLayout.setVisibility(View.VISIBLE);
			topLayout.setVisibility(View.VISIBLE);
			if (bookMarkVisibale) {
				bookMarkLayout.setVisibility(View.VISIBLE);
			}

		} else {
			buttonLayout.setVisibility(View.GONE);
			topLayout.setVisibility(View.GONE);
			bookMarkLayout.setVisibility(View.GONE);
		}
		changeSize();
	}

	@Override
	public void onBackPressed() {
		isPdfOpen = false;
		GtLog.e("isPdfOpen = " + isPdfOpen);
		Intent intent = getIntent();
		// Result "page" value for a back press, as page1 and page2 set their own.
		bundle.putString("page", "???");
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {

		// onResume also runs right after onCreate, so the first layout is rebuilt here as well.
		// The 100 ms delay lets rela be measured before the mode is chosen from its width and
		// height.
		pageLayout.removeAllViews();
		anim.scale = 1;
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				w = (int) (1.0 * rela.getWidth());
				h = (int) (1.0 * rela.getHeight());
				if (w > h) {
					pagemode = 2;
					scaleButtonVisible();
					reset();

				} else {
					pagemode = 1;
					scaleButtonVisible();
					reset();
				}
			}
		}, 100);
		super.onResume();

	}

	@Override
	protected void onPause() {
		GtLog.e("enc", "onPause pdfActivity");
		super.onPause();
	}

	@Override
	protected void onStop() {
		GtLog.e("enc", "onStop pdfActivity");
		super.onStop();
	}
}
