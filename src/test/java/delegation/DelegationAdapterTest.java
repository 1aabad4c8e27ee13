package delegation;

import com.evrimex.threecommas.AppTestRunner;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evrimex.threecommas.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.DiffCallback;
import adapter.Identifiable;
import app.listitems.SpaceDelegates;
import app.listitems.SpaceItem;
import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.FullScreenErrorDelegates;
import kotlin.Unit;
import ui.binding.ListItemFullScreenErrorStateBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A list of two item types, each drawn by its own delegate; the error row's retry sends its event. */
@RunWith(AppTestRunner.class)
public class DelegationAdapterTest {

    @Test
    public void eachItemIsDrawnByItsDelegate() {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        List<Object> events = new ArrayList<>();
        DelegationAdapter<Identifiable> adapter = new DelegationAdapter<>(new DiffCallback<>(),
                SpaceDelegates.createSpaceDelegate(),
                FullScreenErrorDelegates.createFullScreenErrorDelegate(event -> {
                    events.add(event);
                    return Unit.INSTANCE;
                }, Throwable::getMessage));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

        adapter.setItems(Arrays.asList(new SpaceItem(0, 24),
                new ErrorItem<>(new IOException("offline"), "retry", "error"),
                new ErrorItem<>(new IOException("gone"), null, "error_without_retry")));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        assertEquals(3, list.getChildCount());
        assertEquals(24, list.getChildAt(0).getHeight());
        ListItemFullScreenErrorStateBinding error = ListItemFullScreenErrorStateBinding.bind(list.getChildAt(1));
        assertEquals("offline", error.messagePrimary.getText().toString());
        error.action.performClick();
        assertEquals(Arrays.asList("retry"), events);
        // An error without an event offers no retry.
        ListItemFullScreenErrorStateBinding noRetry = ListItemFullScreenErrorStateBinding.bind(list.getChildAt(2));
        assertEquals(View.GONE, noRetry.action.getVisibility());
    }
}
