/*
 * Builds a MatchCommentaryRepo for Dagger from a CommentaryService provider. The constructor only
 * stores the provider. get() delegates to provideInstance, which calls the provider once and wraps
 * the result in a new repo, so each call yields a distinct instance.
 */
package com.cysanix.football.data.match.commentary;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentaryViewModelFactory implements Factory<MatchCommentaryRepo> {
  private final Provider<CommentaryService> commentaryService;

  public CommentaryViewModelFactory(Provider<CommentaryService> commentaryService) {
    this.commentaryService = commentaryService;
  }

  @Override
  public MatchCommentaryRepo get() {
    return provideInstance(commentaryService);
  }

  public static MatchCommentaryRepo provideInstance(Provider<CommentaryService> commentaryService) {
    return new MatchCommentaryRepo(commentaryService.get());
  }

  public static CommentaryViewModelFactory create(Provider<CommentaryService> commentaryService) {
    return new CommentaryViewModelFactory(commentaryService);
  }
}
