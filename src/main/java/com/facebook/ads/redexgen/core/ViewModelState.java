/*
 * Holds a model, its state, a name, a tag, a parent and an ordered list of ModelBinding actions,
 * and runs those actions against a ViewabilityChecker. dispatch reads the current VisibilityState
 * once, lets ModelStore resolve each action and then applies it, records the state in viewState
 * and sets finished when the state is COMPLETED. When filterByTags is on, actions whose tag set
 * excludes the current state are skipped. EMPTY is a shared instance with no model, no actions and
 * caching off. Instances come from the builder or straight from the full constructor.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ViewModelState<ModelType, StateType> {
  public static byte[] encodedStrings;
  public static String[] guardStrings = {"", "", "", "", "", "", "", ""};
  public static volatile boolean filterByTags;
  public static volatile boolean tracingEnabled;
  public static final ViewModelState<?, ?> EMPTY;
  public VisibilityState viewState;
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
    // initTable must run before the decode calls below, since decode reads encodedStrings.
    initTable();
    filterByTags = false;
    tracingEnabled = false;
    List<ModelBinding<?, ?>> byName = Collections.emptyList();
    // EMPTY is still unassigned at this point, so the empty instance's parent is null.
    ViewModelState<?, ?> emptyParent = ViewModelState.EMPTY;
    EMPTY = new ViewModelState(null, null, decode(48, 5, 42), decode(48, 5, 42), byName, emptyParent, false);
  }

  /**
   * The name is passed twice, so a built state's tag always starts equal to its name.
   */
  public ViewModelState(final ViewModelBuilder<ModelType, StateType> viewModelBuilder) {
    this((ModelType) ViewModelBuilder.getModel(viewModelBuilder),
        (StateType) ViewModelBuilder.getState(viewModelBuilder),
        ViewModelBuilder.getName(viewModelBuilder),
        ViewModelBuilder.getName(viewModelBuilder), null == ViewModelBuilder.getActions(viewModelBuilder)
        ? Collections.<ModelBinding<ModelType, StateType>>emptyList()
        : ViewModelBuilder.getActions(viewModelBuilder), ViewModelBuilder.getParent(viewModelBuilder), ViewModelBuilder.isCacheable(viewModelBuilder));
  }

  public ViewModelState(final ModelType model, final StateType initialState, final String name,
      final String key, final List<ModelBinding<ModelType, StateType>> actions,
      final ViewModelState<?, ?> parent, final boolean cacheable) {
    // A View model is rejected before any field is assigned.
    if (model instanceof View) {
      throw new IllegalArgumentException(decode(0, 48, 123));
    }
    this.model = model;
    this.state = initialState;
    this.name = name;
    this.tag = key;
    this.parent = parent;
    this.finished = false;
    this.actions = actions;
    this.cacheable = cacheable;
  }

  public static <ModelType, StateType> ViewModelBuilder<ModelType, StateType> builder(
      final ModelType model,
      final StateType state,
      final String name) {
    return new ViewModelBuilder<>(model, state, name);
  }

  public final void dispatch(final ViewabilityChecker detector) {
    // The state is read once, so every action in this pass sees the same value even if visibility
    // changes mid-loop.
    final VisibilityState tag = detector.getState(this);
    for (final ModelBinding<ModelType, StateType> action : actions) {
      // The volatile flag is read again for each action, so a change during the loop affects the
      // remaining actions.
      if (filterByTags) {
        // A null tag set leaves the action unrestricted, so it runs in every state.
        Set<VisibilityState> tags = action.getTags();
        if (guardStrings[1].charAt(23) == guardStrings[3].charAt(23)) {
          throw new RuntimeException();
        }
        guardStrings[7] = "";
        guardStrings[2] = "";
        // Skip actions that are restricted to other view states
        if (tags != null && !tags.contains(tag)) {
          continue;
        }
      }
      // ModelStore resolves each action's class before that action is applied.
      ModelStore.getInstance().resolve(action.getClass(), this, detector);
      action.apply(this, detector);
    }
    // viewState is only updated after all actions have run, so during the loop it still holds the
    // previous pass's state.
    viewState = tag;
    // No shown code clears finished, so once a pass sees COMPLETED, isFinished stays true.
    if (tag == VisibilityState.COMPLETED) {
      guardStrings[1] = "";
      guardStrings[3] = "";
      finished = true;
    }
  }

  public final boolean isFinished() {
    return finished;
  }

  /**
   * Same slicing as LifecycleHolder.decode but subtracts key plus 113 from each byte.
   */
  public static String decode(int start, int length, int key) {
    byte[] bytes = Arrays.copyOfRange(Arrays.copyOf(encodedStrings, start + length), start, start + length);
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) (bytes[i] - key - 113);
    }
    return new String(bytes);
  }

  public static void initTable() {
    encodedStrings = new byte[] {};
  }
}
