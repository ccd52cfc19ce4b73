/*
 * Retrofit callback for a shopping cart request that also holds the books selected for it. A
 * successful result schedules a UI task with the response and, when the network is available,
 * passes each selected book to AppSession.removeLocalDeletedCartBook. An unsuccessful result shows
 * its message as a short toast. On failure the callback closes progress and shows the network
 * error string only for an unknown host.
 */
package unnamed;

import com.fenvotix.data.bean.BeanBook;
import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.ui.user.ShoppingCartActivity;

import java.net.UnknownHostException;
import java.util.List;

import tw.org.ralvomex.app.R;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class ShoppingCartCallback implements Callback {
    public final ShoppingCartActivity activity;
	public final List books;
	
	
    public ShoppingCartCallback(ShoppingCartActivity activity, List selectedBooks) {
        this.activity = activity;
        this.books = selectedBooks;
    }
    

	@Override
	public final void onResponse(Call call, Response response) {
	    
	    int sharedState = ShoppingCartActivity.DEFAULT_FLAG;
	    ShoppingCartActivity activity = this.activity;
	    // Progress is dismissed before the body is checked, so it closes even when the body is
	    // null.
	    activity.dismissProgress();
	    
	    Object body = response.body();
	    // Retrofit gives a null body for non-2xx responses; in that case nothing else happens.
	    if (body != null) {
	        BeanResponse result = (BeanResponse) body;
	        
	        if (result.succ) { 
                Object data = result.data;
                if (data != null && ((List) data).size() >= 0) {
                    activity.runOnUiThread(new TaskRunnable3(this, false, response, 24));
                }
                
                if (MathUtils.isNetworkAvailable(AppContext.instance())) {
                    // 清除本地購物車狀況
                    List books = this.books;
                    // A null or empty selection skips the cleanup.
                    if (books != null && books.size() > 0) {
                        for (BeanBook book : (List<BeanBook>) books) {
                            AppSession.removeLocalDeletedCartBook(book);
                        }
                        
                    }
                    
                }
                
            } else {
                // 彈出消息
                activity.toastShort(result.msg);
            }
	    }	
	}

	@Override
	public final void onFailure(Call call, Throwable err) {
		// Only UnknownHostException shows a toast; every failure closes the progress indicator.
		if (err instanceof UnknownHostException) {
		    AppContext.instance().toastShort(R.string.comm_network_error);
		}
		
		int sharedState = ShoppingCartActivity.DEFAULT_FLAG;
		activity.dismissProgress();
	}
}
