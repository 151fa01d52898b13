/*
 * Supplies VoteMaxChoicePresenter instances, which take no dependencies. create always hands back
 * the single shared factory in INSTANCE, while get, provideInstance and newVoteMaxChoicePresenter
 * each build a fresh presenter per call.
 */
package com.calraria.app.mvp.home.publish;

import dagger.internal.Factory;

public final class VoteMaxChoicePresenter_Factory implements Factory<VoteMaxChoicePresenter> {
  private static final VoteMaxChoicePresenter_Factory INSTANCE = new VoteMaxChoicePresenter_Factory();

  @Override
  public VoteMaxChoicePresenter get() {
    return provideInstance();
  }

  public static VoteMaxChoicePresenter provideInstance() {
    return new VoteMaxChoicePresenter();
  }

  public static VoteMaxChoicePresenter_Factory create() {
    return INSTANCE;
  }

  public static VoteMaxChoicePresenter newVoteMaxChoicePresenter() {
    return new VoteMaxChoicePresenter();
  }
}
