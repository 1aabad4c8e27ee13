/*
 * RecyclerView ListAdapter that shows SubscriptionOption items, each as an icon, a title and a
 * description in a SubscriptionOptionItemBinding row. New lists are diffed with
 * SubscriptionPlanDiffCallback, and each holder's bind turns the option's resource ids into text
 * using its row view's context.
 */
package subscription.plans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import subscription.SubscriptionOption;

import ui.binding.SubscriptionOptionItemBinding;

@StabilityInferred(
   parameters = 0
)
public final class SubscriptionPlansAdapter extends ListAdapter<SubscriptionOption, SubscriptionPlansAdapter.SubscriptionPlanViewHolder> {

   public SubscriptionPlansAdapter() {
      // A single stateless callback instance is shared by every adapter.
      super(SubscriptionPlansAdapter.SubscriptionPlanDiffCallback.INSTANCE);
   }

   @Override
   public SubscriptionPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToParent is false because RecyclerView adds the row view itself.
      SubscriptionOptionItemBinding binding = SubscriptionOptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new SubscriptionPlanViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(SubscriptionPlanViewHolder holder, int position) {
      Object item = this.getItem(position);
      holder.bind((SubscriptionOption)item);
   }

   @StabilityInferred(
      parameters = 0
   )
   public static final class SubscriptionPlanDiffCallback extends DiffUtil.ItemCallback<SubscriptionOption> {
      public static final SubscriptionPlanDiffCallback INSTANCE = new SubscriptionPlanDiffCallback();

      @Override
      public boolean areItemsTheSame(SubscriptionOption item, SubscriptionOption newItem) {
         // Uses reference equality, so two distinct objects are never treated as the same row,
         // even when their fields match.
         return item == newItem;
      }

      @Override
      public boolean areContentsTheSame(SubscriptionOption oldItem, SubscriptionOption newItem) {
         // Only the title resource is compared. An option whose icon or description changed but
         // whose title did not is treated as unchanged and not rebound.
         return oldItem.getTitleRes() == newItem.getTitleRes();
      }
   }

   public final class SubscriptionPlanViewHolder extends RecyclerView.ViewHolder {
      public final SubscriptionOptionItemBinding binding;
      /**
       * Taken from the row view once, so bind can resolve string resources without a context
       * parameter.
       */
      public final Context context;

      public SubscriptionPlanViewHolder(SubscriptionOptionItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
         this.context = binding.getRoot().getContext();
      }

      public final void bind(SubscriptionOption option) {
         SubscriptionOptionItemBinding itemBinding = this.binding;
         ImageView ivIcon = itemBinding.icon;
         ExtensionsKt.setDrawableRes(ivIcon, option.getIconRes());
         // getString throws Resources.NotFoundException if the option's title or description id
         // does not exist.
         itemBinding.title.setText(this.context.getString(option.getTitleRes()));
         itemBinding.description.setText(this.context.getString(option.getDescriptionRes()));
      }
   }
}
