/*
 * Mutable collector for the fields of a ViewModelState, which reads them back through the static
 * accessors when build() passes the builder to its constructor. The parent defaults to
 * ViewModelState.EMPTY, cacheable defaults to false, and key is always set to name. Actions stay
 * null until the first addAction, and the constructor turns a null list into an empty one.
 */
package com.facebook.ads.redexgen.core;

import java.util.ArrayList;
import java.util.List;

public final class ViewModelBuilder<ModelType, StateType> {
  public List<ModelBinding<ModelType, StateType>> actions = null;
  public ViewModelState<?, ?> parent = ViewModelState.EMPTY;
  public boolean cacheable = false;
  public final ModelType model;
  public final StateType state;
  public final String name;
  public final String key;

  public ViewModelBuilder(
      final ModelType model,
      final StateType state,
      final String name) {
    this.model = model;
    this.state = state;
    this.name = name;
    this.key = name;
  }

  public static ViewModelState getParent(ViewModelBuilder builder) {
    return builder.parent;
  }

  public static Object getModel(ViewModelBuilder builder) {
    return builder.model;
  }

  public static Object getState(ViewModelBuilder builder) {
    return builder.state;
  }

  public static String getName(ViewModelBuilder builder) {
    return builder.name;
  }

  public static List getActions(ViewModelBuilder builder) {
    return builder.actions;
  }

  public static boolean isCacheable(ViewModelBuilder builder) {
    return builder.cacheable;
  }

  /**
   * Returns this so calls can be chained, and actions run in the order they were added.
   */
  public final ViewModelBuilder<ModelType, StateType> addAction(
      final ModelBinding<ModelType, StateType> action) {
    if (null == actions) {
      actions = new ArrayList<>();
    }
    actions.add(action);
    return this;
  }

  /**
   * The built state keeps this same actions list, so an addAction after build() also changes that
   * state's actions.
   */
  public final ViewModelState<ModelType, StateType> build() {
    return new ViewModelState<>(this);
  }
}
