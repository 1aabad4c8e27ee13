package com.evrimex.threecommas.helpers;

import com.evrimex.threecommas.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import com.evrimex.threecommas.StandInRootRule;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.di.scopes.UIScope;

import deeplink.DeepLinkTarget;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import toothpick.Toothpick;
import x3.DeepLink;

/** A deep link's path picks its target and its query becomes the link's parameters, handed on once. */
@RunWith(AppTestRunner.class)
public class DeepLinkerTest {
    @Rule
    public final StandInRootRule root = new StandInRootRule();

    @Test
    public void mapsAUriToItsTargetOnce() {
        DeepLinker linker = Toothpick.openScopes(RootScope.class, UIScope.class).getInstance(DeepLinker.class);

        linker.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://host/trades/view?id=42&account_id=7")));
        DeepLink link = linker.takePendingLink();
        assertEquals(DeepLinkTarget.TRADE_VIEW, link.getRoute());
        assertEquals(Map.of("id", "42", "account_id", "7"), link.getParams());
        assertNull(linker.takePendingLink());

        linker.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://host/fast-connect/binance")));
        assertEquals(DeepLinkTarget.FAST_CONNECT, linker.takePendingLink().getRoute());
        // An unknown path leaves nothing pending.
        linker.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://host/nowhere")));
        assertNull(linker.takePendingLink());
    }
}
