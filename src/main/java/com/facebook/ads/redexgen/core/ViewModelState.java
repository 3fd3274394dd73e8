package com.facebook.ads.redexgen.core;

import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ViewModelState<ModelType, StateType> {
  public static byte[] table;
  public static String[] strings = {"", "", "", "", "", "", "", ""};
  public static volatile boolean filterByTags;
  public static volatile boolean tracingEnabled;
  public static final ViewModelState<?, ?> EMPTY;
  public Tag viewState;
  public EntryState phase = EntryState.INITIAL;
  public final ModelType model;
  public final StateType state;
  public final String name;
  public String tag;
  public final ViewModelState<?, ?> parent;
  public boolean finished;
  public final List<ModelBinding<ModelType, StateType>> actions;
  public final boolean cacheable;

  static {
    initTable();
    filterByTags = false;
    tracingEnabled = false;
    List<ModelBinding<?, ?>> byName = Collections.emptyList();
    ViewModelState<?, ?> emptyParent = ViewModelState.EMPTY;
    EMPTY = new ViewModelState(null, null, doNotMap(48, 5, 42), doNotMap(48, 5, 42), byName, emptyParent, false);
  }

  public ViewModelState(final ViewModelBuilder<ModelType, StateType> viewModelBuilder) {
    this((ModelType) ViewModelBuilder.getModel(viewModelBuilder),
        (StateType) ViewModelBuilder.getState(viewModelBuilder),
        ViewModelBuilder.getName(viewModelBuilder),
        ViewModelBuilder.getName(viewModelBuilder), null == ViewModelBuilder.getActions(viewModelBuilder)
        ? Collections.<ModelBinding<ModelType, StateType>>emptyList()
        : ViewModelBuilder.getActions(viewModelBuilder), ViewModelBuilder.getParent(viewModelBuilder), ViewModelBuilder.isCacheable(viewModelBuilder));
  }

  public ViewModelState(final ModelType model, final StateType initialState, final String name,
      final String key, final List<ModelBinding<ModelType, StateType>> modelListStateType,
      final ViewModelState<?, ?> parent, final boolean cacheable) {
    if (model instanceof View) {
      throw new IllegalArgumentException(doNotMap(0, 48, 123));
    }
    this.model = model;
    this.state = initialState;
    this.name = name;
    this.tag = key;
    this.parent = parent;
    this.finished = false;
    this.actions = modelListStateType;
    this.cacheable = cacheable;
  }

  public static <ModelType, StateType> ViewModelBuilder<ModelType, StateType> builder(
      final ModelType model,
      final StateType state,
      final String name) {
    return new ViewModelBuilder<>(model, state, name);
  }

  public final void dispatch(final ViewabilityChecker detector) {
    final Tag tag = detector.getState(this);
    for (final ModelBinding<ModelType, StateType> action : actions) {
      if (filterByTags) {
        Set<Tag> tags = action.getTags();
        if (strings[1].charAt(23) == strings[3].charAt(23)) {
          throw new RuntimeException();
        }
        strings[7] = "";
        strings[2] = "";
        // Skip actions that are restricted to other view states
        if (tags != null && !tags.contains(tag)) {
          continue;
        }
      }
      ModelStore.getInstance().resolve(action.getClass(), this, detector);
      action.apply(this, detector);
    }
    viewState = tag;
    if (tag == Tag.COMPLETED) {
      strings[1] = "";
      strings[3] = "";
      finished = true;
    }
  }

  public final boolean isFinished() {
    return finished;
  }

  public static String doNotMap(int start, int offset, int seed) {
    byte[] arr = Arrays.copyOfRange(Arrays.copyOf(table, start + offset), start, start + offset);
    for (int i = 0; i < arr.length; i++) {
      arr[i] = (byte) (arr[i] - seed - 113);
    }
    return new String(arr);
  }

  public static void initTable() {
    table = new byte[] {};
  }
}
