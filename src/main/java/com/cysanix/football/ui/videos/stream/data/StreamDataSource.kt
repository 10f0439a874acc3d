package com.cysanix.football.ui.videos.stream.data

import com.cysanix.football.ui.videos.stream.presenter.StreamVideosPresenter

/**
 * The stream videos presenter under the name its hand-kept factory and injector build it by.
 */
class StreamDataSource : StreamVideosPresenter()
