// Stand-in for SmartRefreshLayout 1.1.x (the library's generated R class com.scwang.smartrefresh.layout.R),
// written for this project from its call sites. Only R.styleable.ClassicsFooter{,_srlTextNothing}
// are used (obtainStyledAttributes in the project's footers). No srlTextNothing attribute is
// declared in the app's resources, so the array holds an id no resource has (package 0x7e is
// never given to the app or the framework): hasValue() is false and callers take their fallback.
package com.scwang.smartrefresh.layout;

public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] ClassicsFooter = { 0x7e7e0001 };
        public static int ClassicsFooter_srlTextNothing = 0;
    }
}
