package app.ads2

/** Style set for a TemplateView (the template keeps its layout defaults). */
class NativeAdStyles
