/*
 * Shows a fixed set of question-and-answer rows that expand and collapse. The list is built once
 * from string resource ids. Each bind resolves the question and answer text and sets the expanded
 * state and arrow rotation from the model's flag. A tap on the header only passes the model to the
 * listener, and the adapter never changes the flag itself. A row therefore changes state only when
 * the model's flag is updated and the row is rebound; positionOf gives the index for that rebind.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFaqBinding;

import app.res.StringIds;

import com.obrinex.bigfont.model.FAQModel;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

    /**
     * Each entry holds a number, a key, and question and answer string ids that are resolved at
     * bind time. The order here is the display order.
     */
    public final List<FAQModel> faqs = CollectionsKt.listOf(
            new FAQModel(1, "qa_use_app", StringIds.faq_question_1, StringIds.faq_answer_1),
            new FAQModel(2, "qa_custom_font", StringIds.faq_question_4, StringIds.faq_answer_4),
            new FAQModel(3 , "qa_who", StringIds.faq_question_5, StringIds.faq_answer_5),
            new FAQModel(4, "qa_ads", StringIds.faq_question_6, StringIds.faq_answer_6),
            new FAQModel(5, "qa_data", StringIds.faq_question_7, StringIds.faq_answer_7),
            new FAQModel(6, "qa_dev", StringIds.faq_question_8, StringIds.faq_answer_8),
            new FAQModel(7, "qa_local", StringIds.faq_question_9, StringIds.faq_answer_9),
            new FAQModel(8, "qa_browser", StringIds.faq_question_10, StringIds.faq_answer_10)
    );

    public Function1<? super FAQModel, Unit> onItemClick;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final var model = faqs.get(position);
        final Context context = holder.itemView.getContext();
        final var binding = holder.getBinding();

        // The question title is the first child of the clickable header.
        final var titleTextView = binding.layoutRoot.getChildAt(0);
        // The type check leaves the question unset if the header's first child is not a text view.
        if (titleTextView instanceof AppCompatTextView) {
            ((AppCompatTextView) titleTextView).setText(context.getString(model.getQuestion()));
        }

        binding.tvText.setText(context.getString(model.getAnswer()));
        // Expansion follows the model on every bind, so a recycled row takes on the state of its
        // new item.
        binding.expandLayout.setExpanded(model.isExpand(), true);
        // The arrow is flipped 180 degrees while expanded and upright while collapsed.
        binding.ivIcon.setRotationX(model.isExpand() ? 180f : 0f);
        binding.layoutRoot.setOnClickListener(v -> handleItemClick(this, model, v));
    }

    public static void handleItemClick(FaqAdapter adapter, FAQModel model, View view) {
        if (adapter.onItemClick != null) {
            adapter.onItemClick.invoke(model);
        }
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    public int positionOf(FAQModel item) {
        // Matching uses the model's equals; an item not in the list gives -1.
        return faqs.indexOf(item);
    }

    public void setOnItemClickListener(Function1<? super FAQModel, Unit> listener) {
        this.onItemClick = listener;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemFaqBinding binding;

        public ViewHolder(ItemFaqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemFaqBinding getBinding() {
            return binding;
        }

    }

}
