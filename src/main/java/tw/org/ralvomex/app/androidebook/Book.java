/*
 * Holds one catalog entry as a 36-slot string array (info) and derives from it the display fields,
 * download state, price and a cover bitmap. setInfo reads the slots into name, author and category
 * labels, language code, price and currency, and checks for the local .enc file. initBookImage
 * fills firstPage from one of three sources, chosen by imgpath: a local png, a page rendered from
 * a pdf, or a cover decrypted through GtDrm. init posts initBookImage to the message queue, so
 * whatever imgpath and info hold when that message runs decides the source.
 */
package tw.org.ralvomex.app.androidebook;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import com.jalbevel.gt_lib.GtBitmap;
import com.jalbevel.gt_lib.GtDrm;
import com.jalbevel.gt_lib.GtPdfJni;
import com.jalbevel.gt_lib.android.GtLog;

import java.io.File;

public class Book {
	/**
	 * Returned by toString, so it also drives equals and hashCode; setInfo overwrites it with
	 * info[21].
	 */
	String name = "";
	public String path = "";
	public boolean FpOk = false;
	public GtBitmap firstPage = new GtBitmap();
	boolean canDownload = false;
	public boolean overDownload = false;
	public static boolean getingImage = false;//正在解圖中
	/**
	 * Created with the instance, so it is bound to the Looper of the constructing thread.
	 */
	public Handler han = new Handler();
	public boolean isDownload = true;//是否已下載
	/** true == 手動暫停 */
	public boolean cancelDownload = false;
	public int photoDownloading = -1;
	/** 0~100 pdf檔正在下載的百分比 */
	public int downloading = -1;
	public int downloadedSize = 0;
	public int bufferLength = 0;
	public byte[] buffer;
	public int autoCancel = 0;
	public String encImgPath = "";
	public String encPath = "";
	/**
	 * Default until setInfo picks a locale-specific slot.
	 */
	public String price = "9998";
	public String 幣種 = "NTD";
	public String currency = "NT";
	public int totalSize = 0;
	public int preProgress = 0;

	/**
	 * Category number parsed from info[4]; 0 when the slot is missing or not numeric.
	 */
	int Type = 0;
	/**
	 * Remapped from info[6] (0→4, 1→3, 2→1, 3→2); other values leave it unchanged and a parse
	 * failure sets 0.
	 */
	int LanguageType = 0;

	/**
	 * Indexed by category minus one, so category 1 gives the first label; 0 or anything above 6
	 * falls outside the array and setInfo's catch substitutes a default.
	 */
	String[] TypeArray = { "局版書", "結緣書", "口袋書", "精選佛典", "電子報", "學報" };
	public int updateProgressCount = 0;

	/**
	 * p must be 0 (author) or 1 (category label), as elseInfo has two slots.
	 */
	public String getElseInfo(int p) {
		return elseInfo[p];
	}
	public void setElseInfo(String s, int p) {
		this.elseInfo[p] = s;
	}
	String[] elseInfo = new String[2];

	/**
	 * Returns null once firstPage has been cleared; otherwise it may still return a null bitmap if
	 * no cover was decoded.
	 */
	public Bitmap getFirstPage() {
		if (firstPage != null) {
			return firstPage.bitmap;
		}
		return null;
	}
	public void setFirstPage(Bitmap firstPage) {
		this.firstPage.bitmap = firstPage;
	}
	int w = 100;
	int h = 125;
	/**
	 * Serial number parsed from info[0]; a null or non-numeric slot (e.g. "abc") logs and yields
	 * -1.
	 */
	public int getSn() {
		try {
			return Integer.valueOf(info[0]);
		} catch (Exception e) {
			GtLog.e("err when get sn" + e);
			return -1;
		}
	}
	
	/**
	 * Field names for info slots; indexes 8–11, 14–19 and 33–35 stay null even though setInfo and
	 * initBookImage read some of them.
	 */
	String[] from = new String[36];
	public String[] info = new String[36];

	public Book() {
	}

	public Book(String path, String name) {
		this.path = path;
		this.name = name;
		init();
	}

	/**
	 * Resets elseInfo to default author and category before filling the name table.
	 */
	public void init() {
		elseInfo = new String[2];
		elseInfo[0] = "王小明";
		elseInfo[1] = "結緣書";
		from[0] = "dirSn";
		from[1] = "access";
		from[2] = "photoFileSize";
		from[3] = "pdfFileSize";
		from[4] = "category";
		from[5] = "price";
		from[6] = "language";
		from[7] = "updateTimeSec";
		from[12] = "photoSizeDownloaded";
		from[13] = "fileSizeDownloaded";
		from[20] = "type";
		from[21] = "titleTC";
		from[22] = "titleSC";
		from[23] = "titleEN";
		from[24] = "authorTC";
		from[25] = "authorSC";
		from[26] = "authorEN";
		from[27] = "pdfFileSn";
		from[28] = "photoFileSn";
		from[29] = "pdfEncKey";
		from[30] = "photoEncKey";
		from[31] = "priceGoogleProductId";
		from[32] = "priceAppleProductId";
		//延後到訊息佇列中再初始化封面圖
		new Handler().post(new Runnable() {			
			@Override
			public void run() {
				initBookImage();
			}
		});
	}

	/**
	 * Stores the caller's array itself, not a copy. It must reach index 24, and info[1] and
	 * info[13] must be non-null, because their equals calls sit outside any try.
	 */
	public void setInfo(String[] info) {
		this.info = info;
		name = info[21];
		elseInfo[0] = info[24];
		try {
			// Example: info[4] = "3" gives TypeArray[2]; "0" gives index -1, which throws and
			// falls back to the default label.
			elseInfo[1] = TypeArray[Integer.valueOf(info[4]) - 1];
		} catch (Exception e) {
			elseInfo[1] = "結緣書";
			GtLog.e("setInfo ERR:" + e);
		}
		try {
			Type = Integer.valueOf(info[4]);
		} catch (Exception e) {
			Type = 0;
			GtLog.e("setInfo ERR:" + e);
		}
		try {
			switch (Integer.valueOf(info[6])) {
			case 0:
				LanguageType = 4;
				break;
			case 1:
				LanguageType = 3;
				break;
			case 2:
				LanguageType = 1;
				break;
			case 3:
				LanguageType = 2;
				break;
			}
		} catch (Exception e) {
			LanguageType = 0;
			GtLog.e("setInfo ERR:" + e);
		}
		File folder = new File(MyUtils.getFolder());
		File encFile = new File(folder, info[0] + ".enc");
		encPath = encFile.getAbsolutePath();
		// The stored percentage is queried only when the fileSizeDownloaded slot holds a real
		// value; an existing .enc file below then overrides it to 100.
		if (!info[13].equals("-1") && !info[13].equals("")) {
			downloading = GtDrm.getPdfPercentage(getSn());
		}
		// path is replaced by the .enc location whatever the constructor was given.
		path = encPath;
		if (encFile.exists()) {
			isDownload = true;
			downloading = 100;
		} else {
			isDownload = false;
		}
		// Only ever set to true here; an access value other than "1" leaves an earlier true in
		// place.
		if (info[1].equals("1")) {
			canDownload = true;
		}
		// Routes initBookImage to its encrypted-cover branch.
		imgpath = "enc";
		GtLog.i("setInfo" + encFile.getAbsolutePath());
		// Locale 1 reads info[8] (US), 3 reads info[9] (HK); 2 and every other value read info[5]
		// (NT).
		if (MainActivity.userLocale == 1) {
			price = info[8];
			currency = "US";
		} else if (MainActivity.userLocale == 2) {
			price = info[5];
			currency = "NT";
		} else if (MainActivity.userLocale == 3) {
			price = info[9];
			currency = "HK";
		} else {
			price = info[5];
			currency = "NT";
		}
	}

	@Override
	public String toString() {
		return getName();
	}

	public String[] getElseInfo() {
		return elseInfo;
	}

	public void setElseInfo(String[] 書本其他資訊) {
		this.elseInfo = 書本其他資訊;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
	
	/**
	 * Two books are equal when their names match; obj's own toString is used for the comparison.
	 */
	public boolean equals(Object obj){
		return  obj.toString().equals(this.toString());
	}
	
	/**
	 * Hashes the same name that equals compares, keeping the two consistent.
	 */
	public int hashCode(){
		String n = toString();
		return n == null ? 0 : n.hashCode();
	}
	@Override
	protected void finalize() throws Throwable {
		buffer = null;
		currency = null;
		elseInfo=null;
		encImgPath=null;
		firstPage=null;
		from=null;
		han=null;
		imgpath=null;
		super.finalize();
	}
	/**
	 * "" means not yet resolved (png/pdf path); a value ending in "enc" means an encrypted cover;
	 * anything else is decoded as an image file.
	 */
	public String imgpath = "";
	
	/**
	 * 有本地png檔則直接解圖，否則用GtPdfJni.saveFirstPage()
	 * 存到 MyUtils.getImgFolder() 後再解；imgpath爲"enc"時解加密的封面
	 */
	public void initBookImage() {
		if (imgpath.equals("")) {
			File folder = new File(MyUtils.getImgFolder());
			// A plain file sitting where the folder should be is removed so mkdirs can create the
			// directory.
			if (folder.exists() && folder.isFile()) {
				folder.delete();
			}
			if (!folder.exists()) {
				folder.mkdirs();
			}
			// imgpath is set before the existence check, so the recursive call below sees a
			// non-empty imgpath and decodes the png directly, ending after one level.
			imgpath = MyUtils.getImgFolder() + "/" +info[0]+".png";
			final String localpic = imgpath;
			if (new File(localpic).exists()) {
				firstPage.bitmap = BitmapFactory.decodeFile(localpic);
				FpOk = true;
				Log.i("image", "Loding " + name + "FirstPage");
			} else {
				// Only a path ending in .pdf is rendered; everything else gets a blank 100×125
				// placeholder.
				if (!path.equals("") && path.endsWith(".pdf")) {
					GtLog.i("decodeFirstPage:path="+path);
					GtPdfJni.saveFirstPage(path, imgpath);
					initBookImage();//再一次run這個初始化圖的方法
				} else { 
					firstPage.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				}
			}
		} else {
			if (imgpath.endsWith("enc")) {
				File f = new File(MyUtils.getImgFolder() + "/" + info[0]+".enc");
				if (f.exists()) {
					try {
						// The cover bytes come from GtDrm by serial number; the .enc file check
						// above only decides whether to try.
						byte[] bytes = GtDrm.getPhotoData(getSn());
						if (firstPage == null) {
							GtLog.e("偵測到firstPage為null 判斷為背景執行中");
							return;
						}
						firstPage.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
						GtLog.e("INFO35="+info[35]);
						// If the current data does not decode and info[35] is non-empty, the
						// earlier cover data is shown instead and one re-download is started;
						// info[34] = "downloading" keeps later calls from starting another.
						if (firstPage.bitmap==null && !info[35].equals("")) {
							byte[] nbytes = GtDrm.getBeforePhotoData(getSn());
							firstPage.bitmap = BitmapFactory.decodeByteArray(nbytes, 0, nbytes.length);
							GtLog.i("enc", "用info35解圖:"+name+info[35]);
							GtLog.e("INFO34="+info[34]);
							if (!info[34].equals("downloading")) {
								
								info[34]="downloading";
								GtDrm.downloadPhoto(this);
							}
						}
						if (firstPage.bitmap == null ) {
							GtLog.e("NULL PHOTO:"+f.getAbsolutePath());
							FpOk = false;
							String oldPhotoKey = info[30];
							// Reloads the record and retries only when photoEncKey (slot 30)
							// changed, so the recursion stops when the key is the same.
							info = GtDrm.find(getSn());
							if (!oldPhotoKey.equals(info[30])) {//photoEncKey有變時用新資料重新初始化
								initBookImage();								
							}
						}else{
							// A decoded cover clears the downloading marker and writes it back to
							// storage.
							FpOk = true;
							info[34]="";
							GtDrm.update(getSn(), "text14", info[34]);
						}
						
					} catch (Exception e) {
						GtLog.e("ERROR in PHOTO");
						e.printStackTrace();
						FpOk = false;
						if (f.exists()) {
							f.delete();
						}
					}
				} else {
					
					firstPage.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
					GtLog.e("initBookImage: Can`t find enc file:"+f.getAbsolutePath());
				}

			}else{
				firstPage.bitmap = BitmapFactory.decodeFile(imgpath);
				}
		}

	}
}
