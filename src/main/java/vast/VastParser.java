/*
 * Parses a VAST XML string into a VastDocument tree with Android's pull parser, namespace
 * processing turned off. parse finds the root element, checks that it is VAST, and hands each Ad
 * to readAd. From there, each read method is entered with the parser on its element's start tag.
 * It reads that tag's attributes first, then steps event by event until the end tag with the same
 * name, sending known child tags to further read methods and moving past anything else one event
 * at a time. Leaf values come from readText or readTextOrXml, and numeric, boolean and time values
 * are converted leniently, so unreadable input becomes null instead of an error. The only shared
 * state is the one parser passed down the calls.
 */
package vast;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import ads.vast.VastAd;
import ads.vast.VastAdParameters;
import ads.vast.VastAdSystem;
import ads.vast.VastCategory;
import ads.vast.VastClosedCaptionFile;
import ads.vast.VastCompanion;
import ads.vast.VastCompanionAds;
import ads.vast.VastCreative;
import ads.vast.VastDocument;
import ads.vast.VastExtension;
import ads.vast.VastIcon;
import ads.vast.VastIconClicks;
import ads.vast.VastInline;
import ads.vast.VastInteractiveCreativeFile;
import ads.vast.VastLinear;
import ads.vast.VastMediaFile;
import ads.vast.VastMezzanine;
import ads.vast.VastNonLinear;
import ads.vast.VastNonLinearAds;
import ads.vast.VastPricing;
import ads.vast.VastStaticResource;
import ads.vast.VastTracking;
import ads.vast.VastUniversalAdId;
import ads.vast.VastVideoClicks;
import ads.vast.VastViewableImpression;
import ads.vast.VastWrapper;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields: each parse call builds its own parser, so separate calls share nothing through
 * this object.
 */
public final class VastParser {
    /**
     * Malformed XML makes the pull parser throw, and that exception reaches the caller. A
     * well-formed document whose root is not VAST returns an empty result instead.
     */
    public final VastDocument parse(String xml) throws IOException, XmlPullParserException {
        Intrinsics.checkNotNullParameter(xml, "xml");
        XmlPullParser parser = Xml.newPullParser();
        // With namespaces off, names are compared exactly as written, so a prefixed tag such as
        // "v:Ad" does not match "Ad". getAttributeValue(null, name) then looks up the literal
        // attribute name.
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
        parser.setInput(new StringReader(xml));
        Intrinsics.checkNotNull(parser);
        // After this call the parser is on the first element. For input with no element it stays
        // on END_DOCUMENT, where getName() is null, and the check below returns the empty
        // document.
        seekStartTag(parser);
        // A wrong root yields a VastDocument with a null version and no ads rather than an
        // exception.
        if (!Intrinsics.areEqual(parser.getName(), "VAST")) {
            return new VastDocument(null, new ArrayList());
        }
        // The version must be read now, while the parser is still on the VAST start tag;
        // attributes are not available after the parser moves on.
        String attribute = parser.getAttributeValue(null, "version");
        List ads = new ArrayList();
        // Steps off the VAST start tag, so the loop begins with its first child event and not the
        // root itself.
        parser.next();
        while (!isEndTag(parser, "VAST")) {
            if (isStartTag(parser, "Ad")) {
                VastAd ad = readAd(parser);
                if (ad != null) {
                    ads.add(ad);
                }
            } else {
                // Also steps past the </Ad> end tag that readAd leaves the parser on. Without this
                // step the loop would see that same event again and again.
                skip(parser);
            }
        }
        return new VastDocument(attribute, ads);
    }

    private final void seekStartTag(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Event 2 is START_TAG and 1 is END_DOCUMENT. Stopping at END_DOCUMENT keeps input with no
        // element from looping here.
        while (parser.getEventType() != 2 && parser.getEventType() != 1) {
            parser.next();
        }
    }

    // Advances one event unless the document has already ended.
    private final void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Moves one event, not a whole subtree. Every reader's loop depends on this to pass the
        // end tag a child reader leaves behind. It also means the children of an unrecognised
        // element are still tested by the caller's tag checks: an Impression nested inside an
        // unknown wrapper element in InLine is still collected.
        if (parser.getEventType() == 1) {
            return;
        }
        parser.next();
    }

    /**
     * Event 2 is START_TAG. Only the name is compared, not the nesting depth.
     */
    private final boolean isStartTag(XmlPullParser parser, String tag) throws XmlPullParserException {
        return parser.getEventType() == 2 && Intrinsics.areEqual(parser.getName(), tag);
    }

    /**
     * Event 3 is END_TAG. Each reader's loop ends at the first end tag with its name, wherever
     * that tag sits in the tree.
     */
    private final boolean isEndTag(XmlPullParser parser, String tag) throws XmlPullParserException {
        return parser.getEventType() == 3 && Intrinsics.areEqual(parser.getName(), tag);
    }

    // Converts an HH:MM:SS(.fff) time into milliseconds.
    private final Long parseDuration(String raw) {
        // The text must match the whole pattern after trimming, with exactly two digits for each
        // of hours, minutes and seconds. "1:02:03" or "00:00:05ms" returns null. Minutes and
        // seconds are not range-checked, so "00:75:00" gives 4,500,000 ms.
        MatchResult match = new Regex("^(\\d{2}):(\\d{2}):(\\d{2})(\\.\\d+)?$").find(StringsKt.trim(raw).toString(), 0);
        if (match == null) {
            return null;
        }
        Long hoursOrNull = StringsKt.toLongOrNull(match.getGroupValues().get(1));
        if (hoursOrNull == null) {
            return null;
        }
        long hours = hoursOrNull.longValue();
        Long minutesOrNull = StringsKt.toLongOrNull(match.getGroupValues().get(2));
        if (minutesOrNull == null) {
            return null;
        }
        long minutes = minutesOrNull.longValue();
        Long secondsOrNull = StringsKt.toLongOrNull(match.getGroupValues().get(3));
        if (secondsOrNull == null) {
            return null;
        }
        long seconds = secondsOrNull.longValue();
        // An optional group that did not match comes back as an empty string here, not null. The
        // blank test turns that into "no fraction", which counts as 0 below.
        String fractionText = match.getGroupValues().get(4);
        if (StringsKt.isBlank(fractionText)) {
            fractionText = null;
        }
        Double fraction = fractionText != null ? StringsKt.toDoubleOrNull(fractionText) : null;
        // Example "00:01:30.5": (0·3600 + 1·60 + 30)·1000 = 90,000, plus 0.5·1000 = 500, giving
        // 90,500 ms. The fraction is truncated, not rounded: ".1239" adds 123 ms.
        long millis = ((((hours * 3600) + (minutes * 60)) + seconds) * 1000) + ((long) ((fraction != null ? fraction.doubleValue() : 0.0d) * 1000));
        return Long.valueOf(millis);
    }

    // Percentage offsets are not converted to a time.
    private final Long parseOffset(String raw) {
        String trimmed = StringsKt.trim(raw).toString();
        // A "%" anywhere gives null, so "25%" has no millisecond value while "00:00:05" becomes
        // 5,000 ms. Callers keep the raw string next to the result for this reason.
        if (StringsKt.contains((CharSequence) trimmed, (CharSequence) "%", false)) {
            return null;
        }
        return parseDuration(trimmed);
    }

    private final Boolean parseBoolean(String raw) {
        // Lowercasing with Locale.ROOT makes the result independent of the device locale, so
        // "TRUE" and "True" both match. Surrounding spaces are not trimmed: " true" returns null.
        String lowerCase = raw.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Each hash test is followed by an equals check on a literal. Only "true" and "1" give
        // true, only "false" and "0" give false, and every other string gives null.
        int hashCode = lowerCase.hashCode();
        if (hashCode != 48) {
            if (hashCode != 49) {
                if (hashCode != 3569038) {
                    if (hashCode == 97196323 && lowerCase.equals("false")) {
                        return false;
                    }
                } else if (lowerCase.equals("true")) {
                    return true;
                }
            } else if (lowerCase.equals("1")) {
                return true;
            }
        } else if (lowerCase.equals("0")) {
            return false;
        }
        return null;
    }

    // Returns the trimmed element text, or null when it is blank or cannot be read.
    private final String readText(XmlPullParser parser) {
        try {
            // nextText needs the parser on a START_TAG and, on success, leaves it on the matching
            // END_TAG. That end tag is what the caller's loop steps past next. Any attribute of
            // the element has to be read before this call.
            String raw = parser.nextText();
            String trimmed = raw != null ? StringsKt.trim(raw).toString() : null;
            if (trimmed == null || StringsKt.isBlank(trimmed)) {
                return null;
            }
            return trimmed;
        } catch (Throwable e) {
            return null;
        }
    }

    // Returns the trimmed element text, or its content as XML when it holds child elements; null
    // when it is blank. The parser is left on the element's end tag, as with readText.
    private final String readTextOrXml(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        StringBuilder xml = new StringBuilder();
        boolean hasElements = false;
        // Depth starts at 1 because the parser is on the element's own start tag. The loop ends on
        // that element's end tag, which is never appended.
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == 2) {
                depth++;
                hasElements = true;
                // Rebuilds child start tags as text. Attribute values come back from the parser
                // already decoded, so htmlEncode escapes them again. For example, k="1&amp;2" is
                // rebuilt as k="1&amp;2" and not k="1&2".
                xml.append('<').append(parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    xml.append(' ').append(parser.getAttributeName(i)).append("=\"").append(TextUtils.htmlEncode(parser.getAttributeValue(i))).append('"');
                }
                xml.append('>');
            } else if (event == 3) {
                depth--;
                // At depth 0 the end tag belongs to the element itself and is left out. Only
                // closing tags of nested children go into the XML text.
                if (depth > 0) {
                    xml.append("</").append(parser.getName()).append('>');
                }
            } else if (event == 4) {
                text.append(parser.getText());
                xml.append(TextUtils.htmlEncode(parser.getText()));
            }
        }
        // Child elements decide the form. "<Extension> abc </Extension>" gives "abc", while
        // "<Extension><A k=\"x\">hi</A></Extension>" gives "<A k=\"x\">hi</A>". Mixed text around
        // elements appears only inside the XML form.
        String trimmed = StringsKt.trim(hasElements ? xml : text).toString();
        return StringsKt.isBlank(trimmed) ? null : trimmed;
    }

    /**
     * Reads one Ad element, with the parser on its start tag, and returns with the parser on
     * </Ad>. The result is built even when the Ad has neither InLine nor Wrapper.
     */
    private final VastAd readAd(XmlPullParser parser) throws IOException, XmlPullParserException {
        VastInline inline = null;
        // id and sequence must be taken before parser.next() leaves the start tag.
        String id = parser.getAttributeValue(null, "id");
        String sequence = parser.getAttributeValue(null, "sequence");
        VastWrapper wrapper = null;
        parser.next();
        while (!isEndTag(parser, "Ad")) {
            if (isStartTag(parser, "InLine")) {
                // A later InLine replaces an earlier one, and the same holds for Wrapper. If both
                // kinds appear, both are kept in the result.
                inline = readInLine(parser);
            } else if (isStartTag(parser, "Wrapper")) {
                wrapper = readWrapper(parser);
            } else {
                skip(parser);
            }
        }
        return new VastAd(id, sequence, inline, wrapper);
    }

    /**
     * Collects InLine children until </InLine>. Single-valued fields such as AdTitle or Pricing
     * keep the last occurrence. Impressions, Creatives, Extensions and Categories add up across
     * repeated elements.
     */
    private final VastInline readInLine(XmlPullParser parser) throws IOException, XmlPullParserException {
        List impressions = new ArrayList();
        List creatives = new ArrayList();
        List extensions = new ArrayList();
        List categories = new ArrayList();
        VastAdSystem vastAdSystem = null;
        String adTitle = null;
        String description = null;
        String survey = null;
        String error = null;
        VastPricing vastPricing = null;
        String advertiser = null;
        VastViewableImpression vastViewableImpression = null;
        parser.next();
        while (!isEndTag(parser, "InLine")) {
            if (isStartTag(parser, "AdSystem")) {
                vastAdSystem = readAdSystem(parser);
            } else if (isStartTag(parser, "AdTitle")) {
                adTitle = readText(parser);
            } else if (isStartTag(parser, "Description")) {
                description = readText(parser);
            } else if (isStartTag(parser, "Survey")) {
                survey = readText(parser);
            } else if (isStartTag(parser, "Error")) {
                error = readText(parser);
            } else if (isStartTag(parser, "Impression")) {
                String text = readText(parser);
                if (text != null) {
                    impressions.add(text);
                }
            } else if (isStartTag(parser, "Creatives")) {
                creatives.addAll(readCreatives(parser));
            } else if (isStartTag(parser, "Extensions")) {
                extensions.addAll(readExtensions(parser));
            } else if (isStartTag(parser, "Pricing")) {
                vastPricing = readPricing(parser);
            } else if (isStartTag(parser, "Advertiser")) {
                advertiser = readText(parser);
            } else if (isStartTag(parser, "Category")) {
                VastCategory category = readCategory(parser);
                if (category != null) {
                    categories.add(category);
                }
            } else if (isStartTag(parser, "ViewableImpression")) {
                vastViewableImpression = readViewableImpression(parser);
            } else {
                skip(parser);
            }
        }
        return new VastInline(vastAdSystem, adTitle, description, survey, error, impressions, creatives, extensions, vastPricing, advertiser, categories, vastViewableImpression);
    }

    /**
     * Same walk as readInLine with a smaller set of children. VASTAdTagURI is stored as text only;
     * nothing here fetches or follows it.
     */
    private final VastWrapper readWrapper(XmlPullParser parser) throws IOException, XmlPullParserException {
        List impressions = new ArrayList();
        List creatives = new ArrayList();
        List extensions = new ArrayList();
        VastAdSystem vastAdSystem = null;
        String vastAdTagUri = null;
        String error = null;
        parser.next();
        while (!isEndTag(parser, "Wrapper")) {
            if (isStartTag(parser, "AdSystem")) {
                vastAdSystem = readAdSystem(parser);
            } else if (isStartTag(parser, "VASTAdTagURI")) {
                vastAdTagUri = readText(parser);
            } else if (isStartTag(parser, "Error")) {
                error = readText(parser);
            } else if (isStartTag(parser, "Impression")) {
                String text = readText(parser);
                if (text != null) {
                    impressions.add(text);
                }
            } else if (isStartTag(parser, "Creatives")) {
                creatives.addAll(readCreatives(parser));
            } else if (isStartTag(parser, "Extensions")) {
                extensions.addAll(readExtensions(parser));
            } else {
                skip(parser);
            }
        }
        return new VastWrapper(vastAdSystem, vastAdTagUri, error, impressions, creatives, extensions);
    }

    /**
     * The version attribute has to be read before readText, because nextText moves the parser to
     * the end tag, where attributes are no longer available. The same order is kept in every small
     * reader below.
     */
    private final VastAdSystem readAdSystem(XmlPullParser parser) {
        String version = parser.getAttributeValue(null, "version");
        String value = readText(parser);
        return new VastAdSystem(value, version);
    }

    /**
     * Both parts may be null: a missing authority attribute, or blank text.
     */
    private final VastCategory readCategory(XmlPullParser parser) {
        String authority = parser.getAttributeValue(null, "authority");
        String value = readText(parser);
        return new VastCategory(authority, value);
    }

    /**
     * The price text is kept as a string. model and currency are raw attribute values with no
     * validation.
     */
    private final VastPricing readPricing(XmlPullParser parser) {
        String model = parser.getAttributeValue(null, "model");
        String currency = parser.getAttributeValue(null, "currency");
        String value = readText(parser);
        return new VastPricing(model, currency, value);
    }

    /**
     * Three URL lists, each skipping blank entries. Repeated elements of the same kind are
     * appended in document order.
     */
    private final VastViewableImpression readViewableImpression(XmlPullParser parser) throws IOException, XmlPullParserException {
        List viewable = new ArrayList();
        List notViewable = new ArrayList();
        List viewUndetermined = new ArrayList();
        parser.next();
        while (!isEndTag(parser, "ViewableImpression")) {
            if (isStartTag(parser, "Viewable")) {
                String text = readText(parser);
                if (text != null) {
                    viewable.add(text);
                }
            } else if (isStartTag(parser, "NotViewable")) {
                String text = readText(parser);
                if (text != null) {
                    notViewable.add(text);
                }
            } else if (isStartTag(parser, "ViewUndetermined")) {
                String text = readText(parser);
                if (text != null) {
                    viewUndetermined.add(text);
                }
            } else {
                skip(parser);
            }
        }
        return new VastViewableImpression(viewable, notViewable, viewUndetermined);
    }

    /**
     * Linear, CompanionAds and NonLinearAds are each single-valued here, so a repeated one
     * replaces the earlier one.
     */
    private final VastCreative readCreative(XmlPullParser parser) throws IOException, XmlPullParserException {
        VastUniversalAdId vastUniversalAdId = null;
        VastLinear vastLinear = null;
        VastCompanionAds vastCompanionAds = null;
        VastNonLinearAds vastNonLinearAds = null;
        String id = parser.getAttributeValue(null, "id");
        String sequence = parser.getAttributeValue(null, "sequence");
        // The attribute name is matched with this exact capitalisation, "AdID"; namespace
        // processing is off, so no other form matches.
        String adId = parser.getAttributeValue(null, "AdID");
        parser.next();
        while (!isEndTag(parser, "Creative")) {
            if (isStartTag(parser, "UniversalAdId")) {
                vastUniversalAdId = readUniversalAdId(parser);
            } else if (isStartTag(parser, "Linear")) {
                vastLinear = readLinear(parser);
            } else if (isStartTag(parser, "CompanionAds")) {
                vastCompanionAds = readCompanionAds(parser);
            } else if (isStartTag(parser, "NonLinearAds")) {
                vastNonLinearAds = readNonLinearAds(parser);
            } else {
                skip(parser);
            }
        }
        return new VastCreative(id, sequence, adId, vastUniversalAdId, vastLinear, vastCompanionAds, vastNonLinearAds);
    }

    private final VastUniversalAdId readUniversalAdId(XmlPullParser parser) {
        String idRegistry = parser.getAttributeValue(null, "idRegistry");
        String value = readText(parser);
        return new VastUniversalAdId(idRegistry, value);
    }

    /**
     * Several Creative elements inside one Creatives element are returned in document order.
     * Callers append the result, so repeated Creatives blocks concatenate.
     */
    private final List readCreatives(XmlPullParser parser) throws IOException, XmlPullParserException {
        List creatives = new ArrayList();
        parser.next();
        while (!isEndTag(parser, "Creatives")) {
            if (isStartTag(parser, "Creative")) {
                VastCreative creative = readCreative(parser);
                if (creative != null) {
                    creatives.add(creative);
                }
            } else {
                skip(parser);
            }
        }
        return creatives;
    }

    /**
     * Each Extension contributes its type attribute and its body, as plain text or as rebuilt XML
     * (see readTextOrXml). An empty body gives a null value but still adds an entry.
     */
    private final List readExtensions(XmlPullParser parser) throws IOException, XmlPullParserException {
        List extensions = new ArrayList();
        parser.next();
        while (!isEndTag(parser, "Extensions")) {
            if (isStartTag(parser, "Extension")) {
                String type = parser.getAttributeValue(null, "type");
                // readTextOrXml consumes the whole Extension subtree, including any nested
                // Extension-named children. The loop therefore resumes on this Extension's own end
                // tag.
                String value = readTextOrXml(parser);
                // Mask 10 leaves attributes and rawXml at their defaults (an empty map, null).
                extensions.add(new VastExtension(type, null, value, null, 10, null));
            } else {
                skip(parser);
            }
        }
        return extensions;
    }

    /**
     * Reads a Linear creative. The Duration text is converted only after the loop, so the parsed
     * value comes from the last Duration element seen.
     */
    private final VastLinear readLinear(XmlPullParser parser) throws IOException, XmlPullParserException {
        Long duration = null;
        VastMezzanine vastMezzanine = null;
        VastInteractiveCreativeFile vastInteractiveCreativeFile = null;
        VastVideoClicks vastVideoClicks = null;
        // skipoffset is kept exactly as written, whether a time or a percentage; it is not
        // converted here.
        String skipoffset = parser.getAttributeValue(null, "skipoffset");
        List mediaFiles = new ArrayList();
        List closedCaptions = new ArrayList();
        List trackings = new ArrayList();
        List icons = new ArrayList();
        VastAdParameters vastAdParameters = null;
        String durationText = null;
        parser.next();
        while (!isEndTag(parser, "Linear")) {
            if (isStartTag(parser, "Duration")) {
                durationText = readText(parser);
            } else if (isStartTag(parser, "AdParameters")) {
                vastAdParameters = readAdParameters(parser);
            } else if (isStartTag(parser, "MediaFiles")) {
                mediaFiles.addAll(readMediaFiles(parser));
            } else if (isStartTag(parser, "Mezzanine")) {
                vastMezzanine = readMezzanine(parser);
            } else if (isStartTag(parser, "InteractiveCreativeFile")) {
                vastInteractiveCreativeFile = readInteractiveCreativeFile(parser);
            } else if (isStartTag(parser, "ClosedCaptionFiles")) {
                closedCaptions.addAll(readClosedCaptionFiles(parser));
            } else if (isStartTag(parser, "VideoClicks")) {
                vastVideoClicks = readVideoClicks(parser);
            } else if (isStartTag(parser, "TrackingEvents")) {
                trackings.addAll(readTrackings(parser));
            } else if (isStartTag(parser, "Icons")) {
                icons.addAll(readIcons(parser));
            } else {
                skip(parser);
            }
        }
        // The raw text is stored with the parsed value. "00:00:30" gives 30,000 ms, while
        // "0:00:30" keeps its text but gets a null duration.
        if (durationText != null) {
            duration = parseDuration(durationText);
        }
        return new VastLinear(skipoffset, durationText, duration, vastAdParameters, mediaFiles, vastMezzanine, vastInteractiveCreativeFile, closedCaptions, vastVideoClicks, trackings, icons);
    }

    /**
     * The xmlEncoded flag stays null when the attribute is missing or is not one of
     * true/false/1/0. The body is read with readTextOrXml, so markup inside AdParameters survives
     * as text.
     */
    private final VastAdParameters readAdParameters(XmlPullParser parser) throws IOException, XmlPullParserException {
        String xmlEncodedAttr = parser.getAttributeValue(null, "xmlEncoded");
        Boolean xmlEncoded = xmlEncodedAttr != null ? parseBoolean(xmlEncodedAttr) : null;
        String value = readTextOrXml(parser);
        return new VastAdParameters(xmlEncoded, value);
    }

    /**
     * Every MediaFile is added, including entries whose URL text is null.
     */
    private final List readMediaFiles(XmlPullParser parser) throws IOException, XmlPullParserException {
        List files = new ArrayList();
        parser.next();
        while (!isEndTag(parser, "MediaFiles")) {
            if (isStartTag(parser, "MediaFile")) {
                files.add(readMediaFile(parser));
            } else {
                skip(parser);
            }
        }
        return files;
    }

    private final VastMediaFile readMediaFile(XmlPullParser parser) {
        String bitrateRaw = parser.getAttributeValue(null, "bitrate");
        // Each numeric attribute converts on its own: bitrate "800" gives 800, while "800kbps" or
        // an empty value gives null without affecting the other fields.
        Integer bitrate = bitrateRaw != null ? StringsKt.toIntOrNull(bitrateRaw) : null;
        String minBitrateRaw = parser.getAttributeValue(null, "minBitrate");
        Integer minBitrate = minBitrateRaw != null ? StringsKt.toIntOrNull(minBitrateRaw) : null;
        String maxBitrateRaw = parser.getAttributeValue(null, "maxBitrate");
        Integer maxBitrate = maxBitrateRaw != null ? StringsKt.toIntOrNull(maxBitrateRaw) : null;
        String widthRaw = parser.getAttributeValue(null, "width");
        Integer width = widthRaw != null ? StringsKt.toIntOrNull(widthRaw) : null;
        String heightRaw = parser.getAttributeValue(null, "height");
        Integer height = heightRaw != null ? StringsKt.toIntOrNull(heightRaw) : null;
        String scalableRaw = parser.getAttributeValue(null, "scalable");
        Boolean scalable = scalableRaw != null ? parseBoolean(scalableRaw) : null;
        String maintainAspectRatioRaw = parser.getAttributeValue(null, "maintainAspectRatio");
        Boolean maintainAspectRatio = maintainAspectRatioRaw != null ? parseBoolean(maintainAspectRatioRaw) : null;
        String codec = parser.getAttributeValue(null, "codec");
        String apiFramework = parser.getAttributeValue(null, "apiFramework");
        String id = parser.getAttributeValue(null, "id");
        String delivery = parser.getAttributeValue(null, "delivery");
        String type = parser.getAttributeValue(null, "type");
        String fileSizeRaw = parser.getAttributeValue(null, "fileSize");
        Long fileSize = fileSizeRaw != null ? StringsKt.toLongOrNull(fileSizeRaw) : null;
        String value = readText(parser);
        return new VastMediaFile(id, delivery, type, bitrate, minBitrate, maxBitrate, width, height, scalable, maintainAspectRatio, codec, apiFramework, fileSize, value);
    }

    /**
     * Same lenient conversion as readMediaFile. Width, height and fileSize that are not plain
     * integers become null.
     */
    private final VastMezzanine readMezzanine(XmlPullParser parser) {
        String delivery = parser.getAttributeValue(null, "delivery");
        String type = parser.getAttributeValue(null, "type");
        String widthRaw = parser.getAttributeValue(null, "width");
        Integer width = widthRaw != null ? StringsKt.toIntOrNull(widthRaw) : null;
        String heightRaw = parser.getAttributeValue(null, "height");
        Integer height = heightRaw != null ? StringsKt.toIntOrNull(heightRaw) : null;
        String codec = parser.getAttributeValue(null, "codec");
        String fileSizeRaw = parser.getAttributeValue(null, "fileSize");
        Long fileSize = fileSizeRaw != null ? StringsKt.toLongOrNull(fileSizeRaw) : null;
        String value = readText(parser);
        return new VastMezzanine(delivery, type, width, height, codec, fileSize, value);
    }

    /**
     * variableDuration goes through parseBoolean, so "1" counts as true and "yes" gives null.
     */
    private final VastInteractiveCreativeFile readInteractiveCreativeFile(XmlPullParser parser) {
        String type = parser.getAttributeValue(null, "type");
        String apiFramework = parser.getAttributeValue(null, "apiFramework");
        String variableDurationRaw = parser.getAttributeValue(null, "variableDuration");
        Boolean variableDuration = variableDurationRaw != null ? parseBoolean(variableDurationRaw) : null;
        String uri = readText(parser);
        return new VastInteractiveCreativeFile(type, apiFramework, variableDuration, uri);
    }

    /**
     * Files are added even when their URI text is null; type and language are raw attribute
     * strings.
     */
    private final List readClosedCaptionFiles(XmlPullParser parser) throws IOException, XmlPullParserException {
        List files = new ArrayList();
        parser.next();
        while (!isEndTag(parser, "ClosedCaptionFiles")) {
            if (isStartTag(parser, "ClosedCaptionFile")) {
                String type = parser.getAttributeValue(null, "type");
                String language = parser.getAttributeValue(null, "language");
                String uri = readText(parser);
                // Attributes were read above, before readText left the start tag.
                files.add(new VastClosedCaptionFile(type, language, uri));
            } else {
                skip(parser);
            }
        }
        return files;
    }

    /**
     * ClickThrough is single-valued, and the last one wins. ClickTracking and CustomClick collect
     * every non-blank entry.
     */
    private final VastVideoClicks readVideoClicks(XmlPullParser parser) throws IOException, XmlPullParserException {
        String clickThrough = null;
        List clickTracking = new ArrayList();
        List customClick = new ArrayList();
        parser.next();
        while (!isEndTag(parser, "VideoClicks")) {
            if (isStartTag(parser, "ClickThrough")) {
                clickThrough = readText(parser);
            } else if (isStartTag(parser, "ClickTracking")) {
                String text = readText(parser);
                if (text != null) {
                    clickTracking.add(text);
                }
            } else if (isStartTag(parser, "CustomClick")) {
                String text = readText(parser);
                if (text != null) {
                    customClick.add(text);
                }
            } else {
                skip(parser);
            }
        }
        return new VastVideoClicks(clickThrough, clickTracking, customClick);
    }

    /**
     * Used for Linear, Companion and NonLinearAds tracking. Each Tracking becomes one entry, even
     * when its URL is null.
     */
    private final List readTrackings(XmlPullParser parser) throws IOException, XmlPullParserException {
        Long offsetMs;
        List trackings = new ArrayList();
        parser.next();
        while (!isEndTag(parser, "TrackingEvents")) {
            if (isStartTag(parser, "Tracking")) {
                String event = parser.getAttributeValue(null, "event");
                String offset = parser.getAttributeValue(null, "offset");
                if (offset != null) {
                    // Example: offset "00:00:10" gives 10,000 ms, while "50%" keeps the string but
                    // gets null milliseconds. Without the attribute, both are null.
                    offsetMs = parseOffset(offset);
                } else {
                    offsetMs = null;
                }
                String url = readText(parser);
                // Both the raw offset and its milliseconds are stored, so percentage offsets can
                // still be read from the string.
                trackings.add(new VastTracking(event, offset, offsetMs, url));
            } else {
                skip(parser);
            }
        }
        return trackings;
    }

    /**
     * The required attribute is passed on as its raw string, not converted to a boolean.
     */
    private final VastCompanionAds readCompanionAds(XmlPullParser parser) throws IOException, XmlPullParserException {
        String requiredAttr = parser.getAttributeValue(null, "required");
        List companions = new ArrayList();
        parser.next();
        while (!isEndTag(parser, "CompanionAds")) {
            if (isStartTag(parser, "Companion")) {
                companions.add(readCompanion(parser));
            } else {
                skip(parser);
            }
        }
        return new VastCompanionAds(requiredAttr, companions);
    }

    /**
     * Reads one Companion. All attributes are taken from the start tag before parser.next(), and
     * then resources, click data and tracking are collected until </Companion>.
     */
    private final VastCompanion readCompanion(XmlPullParser parser) throws IOException, XmlPullParserException {
        List staticResources = new ArrayList();
        List htmlResources = new ArrayList();
        List iframeResources = new ArrayList();
        String companionClickThrough = null;
        List companionClickTracking = new ArrayList();
        List trackings = new ArrayList();
        String altText = null;
        String id = parser.getAttributeValue(null, "id");
        String widthRaw = parser.getAttributeValue(null, "width");
        Integer width = widthRaw != null ? StringsKt.toIntOrNull(widthRaw) : null;
        String heightRaw = parser.getAttributeValue(null, "height");
        Integer height = heightRaw != null ? StringsKt.toIntOrNull(heightRaw) : null;
        String assetWidthRaw = parser.getAttributeValue(null, "assetWidth");
        Integer assetWidth = assetWidthRaw != null ? StringsKt.toIntOrNull(assetWidthRaw) : null;
        String assetHeightRaw = parser.getAttributeValue(null, "assetHeight");
        Integer assetHeight = assetHeightRaw != null ? StringsKt.toIntOrNull(assetHeightRaw) : null;
        String expandedWidthRaw = parser.getAttributeValue(null, "expandedWidth");
        Integer expandedWidth = expandedWidthRaw != null ? StringsKt.toIntOrNull(expandedWidthRaw) : null;
        String expandedHeightRaw = parser.getAttributeValue(null, "expandedHeight");
        Integer expandedHeight = expandedHeightRaw != null ? StringsKt.toIntOrNull(expandedHeightRaw) : null;
        String apiFramework = parser.getAttributeValue(null, "apiFramework");
        String adSlotId = parser.getAttributeValue(null, "adSlotID");
        String pxratioRaw = parser.getAttributeValue(null, "pxratio");
        // pxratio accepts decimal text: "1.5" gives 1.5f, while "2x" gives null.
        Float pxRatio = pxratioRaw != null ? StringsKt.toFloatOrNull(pxratioRaw) : null;
        String renderingMode = parser.getAttributeValue(null, "renderingMode");
        parser.next();
        while (!isEndTag(parser, "Companion")) {
            if (isStartTag(parser, "StaticResource")) {
                String creativeType = parser.getAttributeValue(null, "creativeType");
                // A StaticResource is stored even when its URI is null, unlike HTML and IFrame
                // resources, which drop null text.
                String uri = readText(parser);
                staticResources.add(new VastStaticResource(creativeType, uri));
            } else if (isStartTag(parser, "HTMLResource")) {
                String text = readText(parser);
                if (text != null) {
                    htmlResources.add(text);
                }
            } else if (isStartTag(parser, "IFrameResource")) {
                String text = readText(parser);
                if (text != null) {
                    iframeResources.add(text);
                }
            } else if (isStartTag(parser, "CompanionClickThrough")) {
                companionClickThrough = readText(parser);
            } else if (isStartTag(parser, "CompanionClickTracking")) {
                String text = readText(parser);
                if (text != null) {
                    companionClickTracking.add(text);
                }
            } else if (isStartTag(parser, "TrackingEvents")) {
                trackings.addAll(readTrackings(parser));
            } else if (isStartTag(parser, "AltText")) {
                altText = readText(parser);
            } else {
                skip(parser);
            }
        }
        return new VastCompanion(id, width, height, assetWidth, assetHeight, expandedWidth, expandedHeight, apiFramework, adSlotId, pxRatio, renderingMode, staticResources, htmlResources, iframeResources, companionClickThrough, companionClickTracking, trackings, altText);
    }

    /**
     * NonLinear elements and TrackingEvents may come in any order. Tracking from several
     * TrackingEvents blocks is concatenated.
     */
    private final VastNonLinearAds readNonLinearAds(XmlPullParser parser) throws IOException, XmlPullParserException {
        List nonLinear = new ArrayList();
        List trackings = new ArrayList();
        parser.next();
        while (!isEndTag(parser, "NonLinearAds")) {
            if (isStartTag(parser, "NonLinear")) {
                nonLinear.add(readNonLinear(parser));
            } else if (isStartTag(parser, "TrackingEvents")) {
                trackings.addAll(readTrackings(parser));
            } else {
                skip(parser);
            }
        }
        return new VastNonLinearAds(nonLinear, trackings);
    }

    /**
     * Mirrors readCompanion for NonLinear elements, adding AdParameters, which a later occurrence
     * replaces.
     */
    private final VastNonLinear readNonLinear(XmlPullParser parser) throws IOException, XmlPullParserException {
        VastAdParameters vastAdParameters = null;
        String id = parser.getAttributeValue(null, "id");
        String widthRaw = parser.getAttributeValue(null, "width");
        Integer width = widthRaw != null ? StringsKt.toIntOrNull(widthRaw) : null;
        String heightRaw = parser.getAttributeValue(null, "height");
        Integer height = heightRaw != null ? StringsKt.toIntOrNull(heightRaw) : null;
        String expandedWidthRaw = parser.getAttributeValue(null, "expandedWidth");
        Integer expandedWidth = expandedWidthRaw != null ? StringsKt.toIntOrNull(expandedWidthRaw) : null;
        String expandedHeightRaw = parser.getAttributeValue(null, "expandedHeight");
        Integer expandedHeight = expandedHeightRaw != null ? StringsKt.toIntOrNull(expandedHeightRaw) : null;
        String scalableRaw = parser.getAttributeValue(null, "scalable");
        Boolean scalable = scalableRaw != null ? parseBoolean(scalableRaw) : null;
        String maintainAspectRatioRaw = parser.getAttributeValue(null, "maintainAspectRatio");
        Boolean maintainAspectRatio = maintainAspectRatioRaw != null ? parseBoolean(maintainAspectRatioRaw) : null;
        // minSuggestedDuration stays a raw string. Unlike the Linear Duration, it is not converted
        // to milliseconds.
        String minSuggestedDuration = parser.getAttributeValue(null, "minSuggestedDuration");
        String apiFramework = parser.getAttributeValue(null, "apiFramework");
        List staticResources = new ArrayList();
        List htmlResources = new ArrayList();
        List iframeResources = new ArrayList();
        String nonLinearClickThrough = null;
        List nonLinearClickTracking = new ArrayList();
        parser.next();
        while (!isEndTag(parser, "NonLinear")) {
            if (isStartTag(parser, "StaticResource")) {
                String creativeType = parser.getAttributeValue(null, "creativeType");
                String uri = readText(parser);
                staticResources.add(new VastStaticResource(creativeType, uri));
            } else if (isStartTag(parser, "HTMLResource")) {
                String text = readText(parser);
                if (text != null) {
                    htmlResources.add(text);
                }
            } else if (isStartTag(parser, "IFrameResource")) {
                String text = readText(parser);
                if (text != null) {
                    iframeResources.add(text);
                }
            } else if (isStartTag(parser, "NonLinearClickThrough")) {
                nonLinearClickThrough = readText(parser);
            } else if (isStartTag(parser, "NonLinearClickTracking")) {
                String text = readText(parser);
                if (text != null) {
                    nonLinearClickTracking.add(text);
                }
            } else if (isStartTag(parser, "AdParameters")) {
                vastAdParameters = readAdParameters(parser);
            } else {
                skip(parser);
            }
        }
        return new VastNonLinear(id, width, height, expandedWidth, expandedHeight, scalable, maintainAspectRatio, minSuggestedDuration, apiFramework, staticResources, htmlResources, iframeResources, nonLinearClickThrough, nonLinearClickTracking, vastAdParameters);
    }

    /**
     * Returns the Icon entries in document order; callers append them, so several Icons blocks add
     * up.
     */
    private final List readIcons(XmlPullParser parser) throws IOException, XmlPullParserException {
        List icons = new ArrayList();
        parser.next();
        while (!isEndTag(parser, "Icons")) {
            if (isStartTag(parser, "Icon")) {
                icons.add(readIcon(parser));
            } else {
                skip(parser);
            }
        }
        return icons;
    }

    /**
     * Reads one Icon. duration and offset are kept as written and also converted to milliseconds
     * after the child loop.
     */
    private final VastIcon readIcon(XmlPullParser parser) throws IOException, XmlPullParserException {
        List staticResources = new ArrayList();
        List htmlResources = new ArrayList();
        List iframeResources = new ArrayList();
        VastIconClicks vastIconClicks = null;
        List iconViewTracking = new ArrayList();
        String program = parser.getAttributeValue(null, "program");
        String widthRaw = parser.getAttributeValue(null, "width");
        Integer width = widthRaw != null ? StringsKt.toIntOrNull(widthRaw) : null;
        String heightRaw = parser.getAttributeValue(null, "height");
        Integer height = heightRaw != null ? StringsKt.toIntOrNull(heightRaw) : null;
        String xPosition = parser.getAttributeValue(null, "xPosition");
        String yPosition = parser.getAttributeValue(null, "yPosition");
        String duration = parser.getAttributeValue(null, "duration");
        String offset = parser.getAttributeValue(null, "offset");
        String apiFramework = parser.getAttributeValue(null, "apiFramework");
        String pxratioRaw = parser.getAttributeValue(null, "pxratio");
        Float pxRatio = pxratioRaw != null ? StringsKt.toFloatOrNull(pxratioRaw) : null;
        parser.next();
        while (!isEndTag(parser, "Icon")) {
            if (isStartTag(parser, "StaticResource")) {
                String creativeType = parser.getAttributeValue(null, "creativeType");
                String uri = readText(parser);
                staticResources.add(new VastStaticResource(creativeType, uri));
            } else if (isStartTag(parser, "HTMLResource")) {
                String text = readText(parser);
                if (text != null) {
                    htmlResources.add(text);
                }
            } else if (isStartTag(parser, "IFrameResource")) {
                String text = readText(parser);
                if (text != null) {
                    iframeResources.add(text);
                }
            } else if (isStartTag(parser, "IconClicks")) {
                vastIconClicks = readIconClicks(parser);
            } else if (isStartTag(parser, "IconViewTracking")) {
                String text = readText(parser);
                if (text != null) {
                    iconViewTracking.add(text);
                }
            } else {
                skip(parser);
            }
        }
        // duration "00:00:05" gives 5,000 ms. offset goes through parseOffset, so "10%" keeps its
        // text with null milliseconds.
        Long durationMs = duration != null ? parseDuration(duration) : null;
        return new VastIcon(program, width, height, xPosition, yPosition, duration, durationMs, offset, offset != null ? parseOffset(offset) : null, apiFramework, pxRatio, staticResources, htmlResources, iframeResources, vastIconClicks, iconViewTracking);
    }

    /**
     * IconClickThrough is single-valued, so the last one wins. Every non-blank IconClickTracking
     * is appended.
     */
    private final VastIconClicks readIconClicks(XmlPullParser parser) throws IOException, XmlPullParserException {
        String clickThrough = null;
        List tracking = new ArrayList();
        parser.next();
        while (!isEndTag(parser, "IconClicks")) {
            if (isStartTag(parser, "IconClickThrough")) {
                clickThrough = readText(parser);
            } else if (isStartTag(parser, "IconClickTracking")) {
                String text = readText(parser);
                if (text != null) {
                    tracking.add(text);
                }
            } else {
                skip(parser);
            }
        }
        return new VastIconClicks(clickThrough, tracking);
    }
}
