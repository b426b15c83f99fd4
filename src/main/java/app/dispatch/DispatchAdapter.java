/*
 * Packs many small callbacks into one class: each interface method switches on the kind fixed at
 * construction, so one instance acts as a specific consumer, mapper, insets listener, component
 * factory or toggle. A kind not named in a method's switch falls to that method's default branch,
 * so calling an instance through another interface runs that default instead of failing. The only
 * instance state is kind; the shared state it touches is TrackingState.enabled and the
 * VersionRegistry singleton.
 */
package app.dispatch;

import events.EventPayload;

import mapping.MappingFunction;

import items.FlaggedString;

import hooks.Listener;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.ads.VersionRegistry;
import app.ads.VersionEntry;
import app.ads.VersionPublisher;

import app.util.TrackingState;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.o_2;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.protube.adsfree.vanced.fragments.detail.VideoDetailFragment;
import com.protube.adsfree.vanced.views.CustomCollapsingToolbarLayout;

import components.ComponentCreator;
import components.ComponentKey;

import encoding.EncoderHolder;

import filters.ListFilter;

import graphics.EdgeInsets;

import io.reactivex.rxjava3.functions.BiFunction;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import reactive.Callback;
import reactive.Operator;

import transform.Mapper;

public final class DispatchAdapter implements Mapper, OnApplyWindowInsetsListener, ComponentCreator, Callback, Operator, BiFunction, o_2, Listener {

    /**
     * Selects the branch in every method and never changes after construction.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    private final void consume(Object obj) {
    }

    // These consumers only cast the value and otherwise ignore it.
    @Override
    public final void accept(Object obj) {
        // The casts still throw ClassCastException for a value of the wrong type, so the kind must
        // match the element type; kind 16 accepts anything.
        switch (kind) {
            case 12: {
                Throwable error = (Throwable) obj;
                LinkedList stack = VideoDetailFragment.stack;
                return;
            }
            case 13: {
                Long value = (Long) obj;
                LinkedList stack = VideoDetailFragment.stack;
                return;
            }
            case 16:
                break;
            case 19: {
                Long value = (Long) obj;
                break;
            }
            default: {
                Integer value = (Integer) obj;
                return;
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 7:
                // 128 selects the display cutout insets
                EdgeInsets cutout = insets.a.f(128);
                // Padding is replaced only when there is a cutout, so without one the view keeps
                // its own padding; the insets are returned unconsumed either way.
                if (!cutout.equals(EdgeInsets.NONE)) {
                    view.setPadding(cutout.left, cutout.top, cutout.right, cutout.bottom);
                }
                return insets;
            default:
                int mode = CustomCollapsingToolbarLayout.mode;
                return insets;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 6:
                EventPayload payload = (EventPayload) obj;
                EncoderHolder.INSTANCE.getClass();
                // Kind 6 turns the payload into encoded text and returns that text's UTF-8 bytes.
                return EventEncoder.INSTANCE.encode(payload).getBytes(Charset.forName("UTF-8"));
            case 17:
                // Kind 17 yields true for an empty list.
                return Boolean.valueOf(((List) obj).isEmpty());
            case 23:
                // Kind 23 builds a new list, in the same order, by applying MappingFunction(3) to
                // each element.
                return (List) ((List) obj).stream().map(new MappingFunction(3)).collect(Collectors.toList());
            default:
                // Any other kind wraps each string in order as FlaggedString(false, str), so [a,
                // b] becomes two entries that are both flagged false.
                ArrayList arrayList = new ArrayList();
                for (String str : (List<String>) obj) {
                    arrayList.add(new FlaggedString(false, str));
                }
                return arrayList;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        switch (kind) {
            case 21:
                Integer count = (Integer) obj2;
                // Kind 21 ignores the count and returns the first list unchanged.
                return list;
            default:
                Collection collection = (List) obj2;
                // Both lists change here: elements of the second list for which ListFilter(list,
                // 1) tests true are removed from it, and the rest are appended to the first list,
                // which is returned. The second list must support removal.
                collection.removeIf(new ListFilter(list, 1));
                list.addAll(collection);
                return list;
        }
    }

    @Override
    public final void c(boolean enabled) {
        // The two branches differ only in the value written, so the argument maps straight onto
        // TrackingState.enabled.
        if (enabled) {
            TrackingState state = TrackingState.INSTANCE;
            // The flag is left unchanged while CrashShieldHandler marks TrackingState as crashing. A throw
            // during the update goes to CrashShieldHandler instead of the caller.
            if (!CrashShieldHandler.isObjectCrashing(TrackingState.class)) {
                try {
                    TrackingState.enabled.set(true);
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, TrackingState.class);
                }
            }
        } else {
            TrackingState state = TrackingState.INSTANCE;
            if (!CrashShieldHandler.isObjectCrashing(TrackingState.class)) {
                try {
                    TrackingState.enabled.set(false);
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, TrackingState.class);
                }
            }
        }
    }

    @Override
    public final Object createComponents(container.ComponentContainer componentContainer) {
        switch (kind) {
            case 8:
                // Kinds 8 to 15 each pass the container to one registrar factory method.
                return DatabaseRegistrar.a(componentContainer);
            case 9:
                return TransportRegistrar.c(componentContainer);
            case 10:
                return TransportRegistrar.b(componentContainer);
            case 11:
                return TransportRegistrar.a(componentContainer);
            case 15:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            default:
                // The default collects every VersionEntry registered in the container and pairs
                // that set with the shared VersionRegistry.
                Set entries = componentContainer.getAll(ComponentKey.of(VersionEntry.class));
                VersionRegistry instance = VersionRegistry.instance;
                // Reading the instance again under the lock means two threads cannot each create a
                // VersionRegistry.
                if (instance == null) {
                    // The unlocked read above skips the lock once the registry exists.
                    synchronized (VersionRegistry.class) {
                        instance = VersionRegistry.instance;
                        if (instance == null) {
                            instance = new VersionRegistry(0);
                            VersionRegistry.instance = instance;
                        }
                    }
                }
                return new VersionPublisher(entries, instance);
        }
    }
}
