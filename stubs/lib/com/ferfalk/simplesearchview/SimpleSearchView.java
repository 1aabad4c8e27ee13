// Stand-in for SimpleSearchView (com.ferfalk.simplesearchview, served by no registry): a search field
// that opens over the toolbar from a menu item, with only the members the app calls; a clear button shows
// while there is a query, and the menu item's title is the hint unless the screen gives one.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class SimpleSearchView extends FrameLayout {

    public interface SearchViewListener {
        void onShown();

        void onClosed();

        void onCloseAnimationEnd();

        void onOpenAnimationEnd();
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        boolean onQueryTextCleared();
    }

    private final EditText editText;
    private final ImageButton clearButton;
    private boolean searchOpen;
    private SearchViewListener searchViewListener;
    private OnQueryTextListener queryTextListener;

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        int buttonSize = (int) (48 * context.getResources().getDisplayMetrics().density);
        LayoutParams fieldParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        fieldParams.setMarginEnd(buttonSize);
        addView(editText, fieldParams);
        clearButton = new ImageButton(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearButton.setBackground(null);
        clearButton.setContentDescription("Clear");
        clearButton.setVisibility(GONE);
        clearButton.setOnClickListener(v -> editText.setText(""));
        addView(clearButton, new LayoutParams(buttonSize, buttonSize, Gravity.END | Gravity.CENTER_VERTICAL));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearButton.setVisibility(s.length() == 0 ? GONE : VISIBLE);
                if (queryTextListener == null || !searchOpen) {
                    return;
                }
                queryTextListener.onQueryTextChange(s.toString());
                // Here any edit that empties an open field reports it cleared, backspacing
                // included, where SimpleSearchView reports it cleared from its clear button.
                if (s.length() == 0) {
                    queryTextListener.onQueryTextCleared();
                }
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (queryTextListener != null) {
                queryTextListener.onQueryTextSubmit(editText.getText().toString());
            }
            return true;
        });
        setVisibility(GONE);
    }

    public void setMenuItem(MenuItem menuItem) {
        if (editText.getHint() == null) {
            editText.setHint(menuItem.getTitle());
        }
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void showSearch() {
        if (searchOpen) {
            return;
        }
        searchOpen = true;
        setVisibility(VISIBLE);
        editText.requestFocus();
        if (searchViewListener != null) {
            searchViewListener.onShown();
            // Both callbacks come at once in this stub, with no animation run, where
            // SimpleSearchView reports the animation's end only when its reveal finishes.
            searchViewListener.onOpenAnimationEnd();
        }
    }

    public void closeSearch() {
        closeSearch(true);
    }

    /** Clears the query and hides the field; animate only matters to the real view. */
    public void closeSearch(boolean animate) {
        if (!searchOpen) {
            return;
        }
        editText.setText("");
        searchOpen = false;
        editText.clearFocus();
        setVisibility(GONE);
        if (searchViewListener != null) {
            searchViewListener.onClosed();
            // The same holds on closing: the close-animation callback comes at once here, not
            // after an animation.
            searchViewListener.onCloseAnimationEnd();
        }
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }
}
