package com.ixretro.abegal.main.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The three tabs of the home screen (devices, mall, mine) for its ViewPager2. A null entry is a
 * tab with no page of its own (the mall opens an activity); it shows an empty fragment.
 */
public class MainPageAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    /** Item ids; a replaced page gets a new id so that ViewPager2 drops the old fragment. */
    private final List<Long> ids = new ArrayList<>();
    private long nextId = 0;

    public MainPageAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        ids.add(nextId++);
        notifyItemInserted(fragments.size() - 1);
    }

    /** Puts another page at {@code position}, e.g. the large device tab when agedness mode changes. */
    public void replaceFragment(int position, Fragment fragment) {
        if (position < 0 || position >= fragments.size()) return;
        fragments.set(position, fragment);
        ids.set(position, nextId++);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = fragments.get(position);
        return fragment != null ? fragment : new Fragment();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return ids.contains(itemId);
    }
}
