package pagetransform

import androidx.viewpager2.widget.ViewPager2

/** Base of the page transformers a ViewPager2 takes; subclasses place each page in transformPage. */
abstract class BasePageTransformer : ViewPager2.PageTransformer
