/*
 * Shows ViewPagerHolderItem rows as a tabbed ViewPager2 whose pages are fragments held by a host
 * fragment. pagerDelegate builds the AdapterDelegate, and its per-holder initializer registers a
 * PagerItemUpdater. On each bind that updater calls bindPager, which calls attachPager.
 * attachPager gives the pager a new adapter from createPagerAdapter, sets the offscreen limit, and
 * links the TabLayout through a TabLayoutMediator that takes its titles from setTabTitle. The
 * mediator is stored in the TabLayout's tag, which is the only state carried from one bind of a
 * row to the next.
 */
package app.listitems;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import ui.binding.ListItemViewPagerBinding;
import adapter.Identifiable;
public final class PagerTabs {
    public static final void bindPager(ListItemViewPagerBinding binding, Fragment fragment, List pages) {
        PagerTabs.attachPager(binding, fragment, pages);
    }

    /**
     * Pages are held by the host fragment's child FragmentManager and follow its view lifecycle.
     * This must therefore run while the host fragment has a view, because getViewLifecycleOwner
     * throws when there is none.
     */
    public static final FragmentStateAdapter createPagerAdapter(List<? extends Pair<String, ? extends Fragment>> pages, Fragment fragment) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
        return new FragmentStateAdapter(childFragmentManager, lifecycle) {
            @Override
            public Fragment createFragment(int position) {
                Iterable iterable = pages;
                ArrayList fragments = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Each call maps every pair to its fragment, so position p returns the fragment at
                // index p of the list. For example, position 1 of three pages gives the second
                // pair's fragment.
                for(Object page: iterable) {
                    fragments.add(((Fragment)((Pair)page).getSecond()));
                }
                // Positions outside the page list get an empty fragment
                return position >= 0 && position <= CollectionsKt.getLastIndex(fragments) ? ((Fragment)fragments.get(position)) : new Fragment();
            }

            @Override
            public int getItemCount() {
                // The count reads the captured list, so it always matches the list this adapter
                // was created with.
                return pages.size();
            }
        };
    }

    public static final void attachPager(ListItemViewPagerBinding binding, Fragment fragment, List<? extends Pair<String, ? extends Fragment>> pages) {
        ViewPager2 viewPager = binding.viewPagerCommon;
        viewPager.setAdapter(createPagerAdapter(pages, fragment));
        // The limit equals the page count so every page stays created once it is visited.
        // ViewPager2 accepts only 1 or more here, so an empty list keeps the default limit.
        viewPager.setOffscreenPageLimit(pages.isEmpty() ? ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT : pages.size());
        // The mediator from an earlier bind of this row is detached before a new one is attached.
        Object previousMediator = binding.tabLayoutCommon.getTag();
        if (previousMediator instanceof TabLayoutMediator) {
            ((TabLayoutMediator) previousMediator).detach();
        }
        // Titles come from the same pages list the adapter was built from, so tab positions line
        // up with page positions.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayoutCommon, binding.viewPagerCommon, (tab, position) -> setTabTitle(pages, tab, position));
        mediator.attach();
        binding.tabLayoutCommon.setTag(mediator);
    }

    public static final AdapterDelegate<List<Identifiable>> pagerDelegate(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        PagerBindingInflater bindingInflater = PagerBindingInflater.INSTANCE;
        final class Initializer extends Lambda implements Function1 {
            public Initializer() {
                super(1);
            }

            public final void invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ViewPagerHolderItem, ListItemViewPagerBinding> holder) {
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
                holder.bind(new PagerItemUpdater(holder, fragment));
            }

            @Override
            public Object invoke(Object arg) {
                this.invoke((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) arg);
                return Unit.INSTANCE;
            }
        }
        Initializer initializer = new Initializer();
        final class ItemTypeCheck extends Lambda implements Function3 {
            public ItemTypeCheck() {
                super(3);
            }

            /**
             * Only the item's type decides; payloads and position are ignored.
             */
            public final Boolean invoke(Object item, List payloads, int position) {
                Intrinsics.checkNotNullParameter(payloads, "$noName_1");
                return item instanceof ViewPagerHolderItem;
            }

            @Override
            public Object invoke(Object item, Object payloads, Object position) {
                return this.invoke(item, (List) payloads, ((Number) position).intValue());
            }
        }
        ItemTypeCheck typeCheck = new ItemTypeCheck();
        ParentInflater parentInflater = ParentInflater.INSTANCE;
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(bindingInflater, typeCheck, initializer, parentInflater);
    }

    /**
     * Looks up the title by position and uses an empty string when the position is out of range or
     * the title is null. For example, with one page, position 1 gets "".
     */
    public static final void setTabTitle(List pages, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(pages, "$pages");
        Intrinsics.checkNotNullParameter(tab, "tab");
        Pair page = (Pair)CollectionsKt.getOrNull(pages, position);
        Object title = page == null ? null : ((String)page.getFirst());
        if(title == null) {
            title = "";
        }
        tab.setText(((CharSequence)title));
    }
}
