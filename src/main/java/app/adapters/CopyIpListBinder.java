/*
 * Fills a recycled copy-IP card from its current CopyIpItem on each bind. It applies the
 * horizontal margin and removes IP rows added by an earlier bind. It then either joins all IPs
 * into the built-in first row (INLINE) or gives each IP its own row (ONE_BY_ONE). Finally, it sets
 * the title from a string resource formatted with the exchange name. Extra rows carry a private
 * sentinel tag, so the cleanup step removes only rows this binder created.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.CopyIpItemBinding;
import ui.binding.ListItemIpBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

    public final class CopyIpListBinder extends Lambda implements Function1 {
        public final AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding;
        public final int $margin;
        public final Function1 $onClick;
        /**
         * Unique identity marker compared with ==. Because it is private, no tag set outside this
         * class can equal it.
         */
        private static final Object EXTRA_IP_ROW = new Object();

        public CopyIpListBinder(AdapterDelegateViewBindingViewHolder adapterViewHolder, int margin, Function1 onClick) {
            super(1);
            this.$this_adapterDelegateViewBinding = adapterViewHolder;
            this.$margin = margin;
            this.$onClick = onClick;
        }

        public final void invoke(List<? extends Object> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The item is read from the holder, not from the payload list it, so a bind always
            // shows the holder's current item.
            CopyIpItem copyIpItem = (CopyIpItem) this.$this_adapterDelegateViewBinding.getItem();
            AdapterDelegateViewBindingViewHolder adapterViewHolder = this.$this_adapterDelegateViewBinding;
            int margin = this.$margin;
            Function1 onClick = this.$onClick;
            CopyIpItemBinding binding = (CopyIpItemBinding) adapterViewHolder.getBinding();
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ExtensionsKt.setHorizontalMargins(root, margin);
            int titleRes = R.string.account_ip_white_list_title_inline;
            ViewGroup ipsContainer = ((CopyIpItemBinding) adapterViewHolder.getBinding()).ipsContainer;
            // Walks backwards so that removing a child does not shift indices still to be visited.
            // For example, with children [first, extra, extra], indexes 2 and 1 are removed and 0
            // is kept. Without this step, rows from an earlier ONE_BY_ONE item would pile up when
            // the holder is reused.
            for (int i = ipsContainer.getChildCount() - 1; i >= 0; i--) {
                if (ipsContainer.getChildAt(i).getTag() == EXTRA_IP_ROW) {
                    ipsContainer.removeViewAt(i);
                }
            }
            switch (copyIpItem.getWhiteListIpsType()) {
                case INLINE:
                    ListItemIpBinding llItemIp1 = ((CopyIpItemBinding) adapterViewHolder.getBinding()).itemIp1;
                    Intrinsics.checkNotNullExpressionValue(llItemIp1, "binding.llItemIp1");
                    // INLINE puts every IP into the single built-in row as one string, so ["a",
                    // "b"] becomes "a, b". A limit of -1 means no truncation, so "..." is never
                    // added. A tap then carries the whole joined string as the ip.
                    CopyIpAdapterDelegate.bindCopyIpItem(llItemIp1, CollectionsKt.joinToString(copyIpItem.getIps(), ", ", "", "", -1, "...", null), copyIpItem.getWhiteListIpsType(), copyIpItem.getCopyEvent(), onClick);
                    break;
                case ONE_BY_ONE:
                    // The title depends on the count: more than one IP gives the one-by-one title,
                    // and zero or one IP gives the inline title.
                    if (copyIpItem.getIps().size() > 1) {
                        titleRes = R.string.account_ip_white_list_title_one_by_one;
                    } else {
                        titleRes = R.string.account_ip_white_list_title_inline;
                    }
                    CopyIpItemBinding copyIpItemBinding = (CopyIpItemBinding) adapterViewHolder.getBinding();
                    copyIpItemBinding.titleIp.setText(adapterViewHolder.getContext().getString(R.string.account_ip_white_list_title_one_by_one, new Object[]{copyIpItem.getExchangeName()}));
                    Iterable<String> iterableIps = copyIpItem.getIps();
                    Function2 copyEvent = copyIpItem.getCopyEvent();

                    int index = 0;
                    for (Object element : iterableIps) {
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow, and then the loop stops
                        // with an exception.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }
                        String ip = (String) element;
                        // The first IP reuses the row from the layout, the others get new rows in the container
                        ListItemIpBinding ipBinding = index == 0 ? ((CopyIpItemBinding) adapterViewHolder.getBinding()).itemIp1 : ListItemIpBinding.inflate(LayoutInflater.from(adapterViewHolder.getContext()), ((CopyIpItemBinding) adapterViewHolder.getBinding()).ipsContainer, true);
                        Intrinsics.checkNotNullExpressionValue(ipBinding, "if (index == 0)\n        \u2026                        )");
                        // Only added rows get the sentinel, so the cleanup on the next bind keeps
                        // the built-in first row.
                        if (index != 0) {
                            ipBinding.getRoot().setTag(EXTRA_IP_ROW);
                        }
                        CopyIpAdapterDelegate.bindCopyIpItem(ipBinding, ip, copyIpItem.getWhiteListIpsType(), copyEvent, onClick);
                        index = nextIndex;
                    }
                    break;
                default:
                    // Any other display mode binds no IP rows and keeps the inline title.
                    titleRes = R.string.account_ip_white_list_title_inline;
                    break;
            }
            ((CopyIpItemBinding) adapterViewHolder.getBinding()).titleIp.setText(adapterViewHolder.getContext().getString(titleRes, new Object[]{copyIpItem.getExchangeName()}));
        }

        @Override
        public Object invoke(Object obj) {
            // Untyped bridge for the Kotlin runtime that returns Unit after binding.
            invoke((List) obj);
            return Unit.INSTANCE;
        }
    }
