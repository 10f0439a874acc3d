// Stand-in for MaterialIntroScreen's SlideFragment (io.github.dreierf:material-intro-screen, not
// served by the registries here): one page of an intro; the app's slides build their own views.
package io.github.dreierf.materialintroscreen;

import androidx.fragment.app.Fragment;

public class SlideFragment extends Fragment {
}
