/*
 * Supplies a value chosen by a type fixed at construction each time invoke() runs, as a Kotlin
 * Function0 for code that expects a no-argument factory. Most cases build a new object on every
 * call: a HashMap, adapters, a repository or a scheme dispatcher. Case 10 returns Unit, case 12
 * builds a lookup map, case 19 resolves a constructor through reflection, and any unlisted type
 * returns the current animation clock time. Nothing is cached here, so whether a result is shared
 * depends entirely on how callers use invoke().
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.animation.AnimationUtils;

import com.linecorp.apng.ApngDrawable;
import com.dravator.basic.core.js.XhJsCallback2;
import com.dravator.basic.core.scheme.SchemeDispatcher;
import com.dravator.basic.rft.adapter.RtfOnDemandListAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import net.dravator.pay.wx.IWXPay;
import net.dravator.pay.wx.WXPayFactory;
import net.dravator.topics.adapter.ChoosePlateAdapter;
import net.dravator.topics.adapter.ChooseTopicAdapter;
import net.dravator.topics.base.InteractiveTopicsRepository;

public final class SingletonSupplier implements Function0 {
    // selects which value invoke() supplies
    public final int type;

    public SingletonSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 2:
                return XhJsCallback2.provideCallbackDefault();
            case 8:
                return new HashMap();
            case 9:
                return new RtfOnDemandListAdapter();
            case 10:
                return Unit.INSTANCE;
            case 11:
                return new SchemeDispatcher();
            case 12:
                // indexes the CharDirectionality entries by their key field
                Iterable iterable = CharDirectionality.getEntries();
                // Sizes the map from the entry count so that filling it need not resize it. With
                // 10 entries mapCapacity gives 14, which the floor below raises to 16. An iterable
                // that is not a collection is counted as 10.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Keys come from getValue(), so two entries with the same value would leave
                    // only the later one. LinkedHashMap keeps the entries in their iteration
                    // order.
                    linkedHashMap.put(((CharDirectionality) next).getValue(), next);
                }
                return linkedHashMap;
            case 19:
                // looks up the IWXPay implementation class by name and returns its
                // (Context, String, boolean) constructor, or null when unavailable
                Class<?>[] clsArr = {Context.class, String.class, Boolean.TYPE};
                String canonicalName = IWXPay.class.getCanonicalName();
                Constructor<?> constructor = null;
                Class implSubclass;
                if (canonicalName != null) {
                    // The implementation is looked up next to the interface with an "Impl" suffix,
                    // for example net.dravator.pay.wx.IWXPay becomes
                    // net.dravator.pay.wx.IWXPayImpl.
                    String implName = canonicalName.concat("Impl");
                    Object classResult;
                    try {
                        // Any failure, including a class that does not exist, is captured as a
                        // Result.Failure instead of propagating, and the next line turns it into
                        // null.
                        classResult = Class.forName(implName);
                    } catch (Throwable th) {
                        classResult = ResultKt.createFailure(th);
                    }
                    Class implClass = (Class) (classResult instanceof Result.Failure ? null : classResult);
                    // Interfaces and abstract classes cannot be instantiated, so they are rejected
                    // before the subtype check.
                    if (implClass != null && !implClass.isInterface() && !Modifier.isAbstract(implClass.getModifiers())) {
                        Object subclassResult;
                        try {
                            // asSubclass throws ClassCastException when the class does not
                            // implement IWXPay, and that failure also collapses to null.
                            subclassResult = implClass.asSubclass(IWXPay.class);
                        } catch (Throwable th2) {
                            subclassResult = ResultKt.createFailure(th2);
                        }
                        implSubclass = (Class) (subclassResult instanceof Result.Failure ? null : subclassResult);
                    } else {
                        implSubclass = null;
                    }
                } else {
                    implSubclass = null;
                }
                if (implSubclass != null) {
                    Object constructorResult;
                    try {
                        // Looks only at constructors declared on the class itself with exactly the
                        // parameters (Context, String, boolean). A class without such a
                        // constructor yields null.
                        constructorResult = implSubclass.getDeclaredConstructor((Class[]) Arrays.copyOf(clsArr, 3));
                    } catch (Throwable th3) {
                        constructorResult = ResultKt.createFailure(th3);
                    }
                    Constructor<?> declaredConstructor = (Constructor) (constructorResult instanceof Result.Failure ? null : constructorResult);
                    if (declaredConstructor != null) {
                        // Allows a non-public constructor to be invoked later through reflection.
                        declaredConstructor.setAccessible(true);
                        constructor = declaredConstructor;
                    }
                }
                return constructor;
            case 21:
                return new InteractiveTopicsRepository();
            case 23:
                return new ChoosePlateAdapter();
            case 24:
                return new ChooseTopicAdapter();
            default:
                // Every type not listed above, including 0, returns the animation clock's current
                // time in milliseconds, boxed as a Long.
                return Long.valueOf(AnimationUtils.currentAnimationTimeMillis());
        }
    }
}
