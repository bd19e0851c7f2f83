/*
 * Delegates item binding to RecyclerViewHolder helper objects, chosen by each item's view type and
 * shared by its string key. registerHolder must run for each view type before binding, since it
 * fills the layout table, the helper class table and the empty per-type cache that convertItem and
 * convertWithPayloads read. A helper is created once per type and key by calling the first
 * declared constructor of the registered class with this adapter, then reused for each later bind
 * of an item with that key.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.util.SparseArray;

import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public abstract class MultiItemRecyclerAdapter<T, K extends XYBaseViewHolder> extends BaseRecyclerAdapter<T, K> {
  /**
   * View type to (item key to helper); items of one type with equal keys share one helper
   * instance.
   */
  public HashMap<Integer, HashMap<String, RecyclerViewHolder>> holderCache;
  public SparseArray<Class<? extends RecyclerViewHolder>> holderClasses;
  public SparseArray<Integer> layoutResIds;

  public abstract String getItemKey(T item);

  public abstract int getItemType(T item);

  public MultiItemRecyclerAdapter(Context context) {
    super(context);
  }

  /**
   * Registering a type again replaces its layout and class and resets its helper cache to empty.
   */
  public final void registerHolder(int viewType, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
    if (this.layoutResIds == null)
      this.layoutResIds = new SparseArray();
    this.layoutResIds.put(Integer.valueOf(viewType), Integer.valueOf(layoutResId));
    if (this.holderClasses == null)
      this.holderClasses = new SparseArray();
    this.holderClasses.put(viewType, holderClass);
    if (this.holderCache == null)
      this.holderCache = new HashMap();
    this.holderCache.put(viewType, new HashMap());
  }

  public RecyclerViewHolder getHolder(int viewType, String key) {
    // Returns null when the type was never registered or no helper has been made for the key yet.
    if (this.holderCache.containsKey(viewType))
      return (RecyclerViewHolder)((Map) this.holderCache.get(viewType)).get(key);
    return null;
  }

  @Override
  public void convertItem(XYBaseViewHolder holder, T item, int position) {
    String key = getItemKey(item);
    int itemViewsType = holder.getItemViewsType();
    // A null key is a valid HashMap key, so all items of this type whose key is null share one
    // helper.
    RecyclerViewHolder recyclerViewHolder = this.holderCache.get(itemViewsType).get(key);
    if (recyclerViewHolder == null)
      try {
        Logger.logInfo(new Object[] {"holderClasses name is " + ((Class) this.holderClasses.get(itemViewsType)).getName() });
        // The first declared constructor is used and must take this adapter as its only argument;
        // Class.getDeclaredConstructors returns constructors in no particular order, so the
        // registered class should declare just one.
        Constructor declaredConstructor = ((Class) this.holderClasses.get(itemViewsType)).getDeclaredConstructors()[0];
        // Allows non-public constructors to be invoked.
        declaredConstructor.setAccessible(true);
        recyclerViewHolder = (RecyclerViewHolder)declaredConstructor.newInstance(this);
        ((Map) this.holderCache.get(itemViewsType)).put(key, recyclerViewHolder);
      } catch (Exception e) {
        // On any failure the item is left unbound and no helper is cached, so the next bind tries
        // to create it again.
        Logger.logDefault("MultiItemRecyclerAdapter bindData error " + e.getMessage());
        e.printStackTrace();
      }
    if (recyclerViewHolder != null) {
      recyclerViewHolder.bindData(holder, item, position);
      recyclerViewHolder.bindDataBefore(holder, item, position);
    }
  }

  @Override
  public final void convertWithPayloads(XYBaseViewHolder holder, T item, int position, List payloads) {
    String key = getItemKey(item);
    int itemViewsType = holder.getItemViewsType();
    RecyclerViewHolder recyclerViewHolder = this.holderCache.get(itemViewsType).get(key);
    if (recyclerViewHolder == null)
      try {
        Logger.logInfo(new Object[] {"holderClasses name is " + ((Class) this.holderClasses.get(itemViewsType)).getName() });
        Constructor declaredConstructor = ((Class) this.holderClasses.get(itemViewsType)).getDeclaredConstructors()[0];
        declaredConstructor.setAccessible(true);
        recyclerViewHolder = (RecyclerViewHolder)declaredConstructor.newInstance(this);
        ((Map) this.holderCache.get(itemViewsType)).put(key, recyclerViewHolder);
      } catch (Exception e) {
        Logger.logDefault("MultiItemRecyclerAdapter bindData error " + e.getMessage());
        e.printStackTrace();
      }
    // The payload path calls only bindDataPayloads, leaving the full bind methods untouched.
    if (recyclerViewHolder != null)
      recyclerViewHolder.bindDataPayloads(holder, item, position, payloads);
  }

  @Override
  public int resolveLayoutId(int viewType) {
    // Unregistered view types resolve to layout id 0.
    if (this.layoutResIds.indexOfKey(viewType) >= 0)
      return this.layoutResIds.get(viewType).intValue();
    return 0;
  }

  @Override
  public final int resolveViewType(int position) {
    // Positions outside the data fall back to type 0; for example -1 or a position equal to
    // getItemCount().
    if (position >= 0 && position < getItemCount())
      return getItemType(getItem(position));
    return 0;
  }
}
