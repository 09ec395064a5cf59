package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The pages of a pager as fragments (kind 2: the table screen's chat, game and scores): each page
 * holds its fragment; a page whose fragment was swapped is made again.
 */
public class FragmentsAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public final int kind;
    public Object fragments;
    public FragmentTransaction transaction;

    public FragmentsAdapter(FragmentManager fragmentManager, int kind) {
        this.fragmentManager = fragmentManager;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        return ((Fragment[]) fragments).length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = ((Fragment[]) fragments)[position];
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.remove((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
            transaction = null;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        Fragment[] all = (Fragment[]) fragments;
        for (int i = 0; i < all.length; i++) {
            if (all[i] == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
