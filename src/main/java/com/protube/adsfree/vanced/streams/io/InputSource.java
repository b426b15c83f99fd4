package com.protube.adsfree.vanced.streams.io;

/** A source of input for an extractor. */
public class InputSource {
}
