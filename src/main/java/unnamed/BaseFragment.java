/*
 * Every lifecycle override forwards to an overridable method whose default calls the matching
 * super. A subclass that overrides one of these must call that method's super, or the Fragment
 * callback's super is skipped. Fragment throws SuperNotCalledException when that happens for
 * onActivityCreated, onStart, onStop, onDestroyView or onDestroy. The framework-facing
 * onCreateView and onViewCreated are final and route to the argument-free variants, so subclasses
 * never get the inflater or the saved state there.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment base: subclasses build their view in onCreateView(ViewGroup), which is kept in
 * rootView, and set it up in onViewCreated(). The short lifecycle names y, z, J, M, N, F and E
 * are the platform callbacks onActivityCreated, onActivityResult, onRequestPermissionsResult,
 * onStart, onStop, onDestroyView and onDestroy; c0() is requireActivity() and r() getResources().
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;

    public abstract View onCreateView(ViewGroup parent);

    public void onViewCreated() {
    }

    /**
     * container can be null, for example when the fragment has no parent view; the inflater and
     * savedInstanceState are dropped.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = onCreateView(container);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subclass hook takes no arguments; the view Fragment passes here is the one
        // onCreateView just stored in rootView.
        onViewCreated();
    }

    /**
     * getActivity and getContext return null while the fragment is not attached, whereas
     * requireHostContext and c0 throw IllegalStateException then.
     */
    public final Activity getHostActivity() {
        return getActivity();
    }

    public final Context getHostContext() {
        return getContext();
    }

    public final Context requireHostContext() {
        return requireContext();
    }

    public final boolean isAttached() {
        return isAdded();
    }

    public final Activity c0() {
        return requireActivity();
    }

    public final Resources r() {
        return getResources();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        y(bundle);
    }

    public void y(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        z(requestCode, resultCode, data);
    }

    public void z(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        J(requestCode, permissions, grantResults);
    }

    public void J(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        M();
    }

    public void M() {
        super.onStart();
    }

    @Override
    public void onStop() {
        N();
    }

    public void N() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        F();
    }

    public void F() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        E();
    }

    public void E() {
        super.onDestroy();
    }
}
