/*
 * Checks that VastParser turns VAST XML into a document, and that VastLinearParser with a
 * MediaFileSelector reduces its inline linear ad to a playable ad. vast fills a template with a
 * skip offset and a MediaFiles body, and playable runs both parsers in turn, giving null when the
 * document holds no ad.
 */
package vast

import ads.vast.VastTracking
import android.app.Application
import app.vast.MediaFileSelector
import app.vast.VastLinearParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VastParserTest {

    /**
     * The template has two impressions (the first in CDATA with spaces), a 20.5 s duration, start
     * and 5 s progress trackers, and click URLs. trim drops the leading newline and indent, so the
     * XML declaration comes first.
     */
    private fun vast(skipOffset: String, mediaFiles: String) = """
        <?xml version="1.0" encoding="UTF-8"?>
        <VAST version="3.0">
          <Ad id="ad-1">
            <InLine>
              <AdSystem>test</AdSystem>
              <AdTitle>Spring sale</AdTitle>
              <Impression><![CDATA[ http://localhost/imp1 ]]></Impression>
              <Impression>http://localhost/imp2</Impression>
              <Creatives>
                <Creative id="c1">
                  <Linear skipoffset="$skipOffset">
                    <Duration>00:00:20.500</Duration>
                    <TrackingEvents>
                      <Tracking event="start">http://localhost/start</Tracking>
                      <Tracking event="progress" offset="00:00:05">http://localhost/p5</Tracking>
                    </TrackingEvents>
                    <VideoClicks>
                      <ClickThrough>http://localhost/landing</ClickThrough>
                      <ClickTracking>http://localhost/click</ClickTracking>
                    </VideoClicks>
                    <MediaFiles>$mediaFiles</MediaFiles>
                  </Linear>
                </Creative>
              </Creatives>
            </InLine>
          </Ad>
        </VAST>
    """.trim()

    /**
     * Five candidates: a webm, a streaming mp4, progressive mp4s at 500 and 1000, and a
     * whitespace-only one at 9000.
     */
    private val files = """
        <MediaFile delivery="progressive" type="video/webm" bitrate="2000">http://localhost/a.webm</MediaFile>
        <MediaFile delivery="streaming" type="video/mp4" bitrate="3000">http://localhost/b.mp4</MediaFile>
        <MediaFile delivery="progressive" type="video/mp4" bitrate="500">http://localhost/c.mp4</MediaFile>
        <MediaFile delivery="progressive" type="video/mp4" bitrate="1000">http://localhost/d.mp4</MediaFile>
        <MediaFile delivery="progressive" type="video/mp4" bitrate="9000">  </MediaFile>
    """

    private fun playable(xml: String) = VastLinearParser(MediaFileSelector()).parse(VastParser().parse(xml))

    @Test
    fun inlineLinearAdBecomesPlayable() {
        val ad = playable(vast("25%", files))!!

        assertEquals("ad-1", ad.adId)
        // The spaces around the CDATA URL are trimmed.
        assertEquals(listOf("http://localhost/imp1", "http://localhost/imp2"), ad.impressionUrls)
        assertEquals(20_500L, ad.durationMs)
        // A "25%" skip offset is a share of the duration: 25% of 20 500 ms is 5 125 ms.
        assertEquals(5_125L, ad.skipOffsetMs)
        // mp4 first, then progressive delivery, then the higher bitrate; a blank URL never counts
        assertEquals("http://localhost/d.mp4", ad.mediaFileUrl)
        assertEquals("http://localhost/landing", ad.clickThroughUrl)
        val progress = ad.trackingEvents.map { it as VastTracking }.single { it.event == "progress" }
        // The progress offset "00:00:05" becomes 5 000 ms.
        assertEquals(5_000L, progress.offsetMs)
        assertEquals("http://localhost/p5", progress.url)
    }

    @Test
    fun skipOffsetAsClockTimeAndNoUsableMediaFile() {
        val ad = playable(vast("00:00:07.250", """<MediaFile type="video/mp4"> </MediaFile>"""))!!

        // A clock-time skip offset is used as is: 7 s plus 250 ms.
        assertEquals(7_250L, ad.skipOffsetMs)
        // The only file's URL is whitespace, so no file is chosen.
        assertNull(ad.mediaFileUrl)
    }

    @Test
    fun extensionAndAdParametersHoldingElementsKeepThemAsXml() {
        // Adds AdParameters and an Extension holding child elements. Their inner XML must come
        // back as text, with &amp; still escaped.
        val xml = vast("25%", files)
            .replace("<Duration>", "<AdParameters><Param name=\"id\">7</Param></AdParameters><Duration>")
            .replace("</Creatives>", "</Creatives><Extensions><Extension type=\"ctl\"><Id a=\"1\">x &amp; y</Id></Extension></Extensions>")

        assertEquals("ad-1", playable(xml)!!.adId)
        val document = VastParser().parse(xml).toString()
        // Checked through the document's toString, so field names and their order are part of the
        // check.
        assertTrue(document, document.contains("VastAdParameters(xmlEncoded=null, value=<Param name=\"id\">7</Param>)"))
        assertTrue(document, document.contains("VastExtension(type=ctl, attributes={}, value=<Id a=\"1\">x &amp; y</Id>, rawXml=null)"))
    }

    @Test
    fun documentWithoutAdsGivesNothingToPlay() {
        // A VAST root with no Ad gives null, while a root that is not VAST parses to a document
        // with no ads.
        assertNull(playable("""<VAST version="3.0"></VAST>"""))
        assertTrue(VastParser().parse("<NotVast/>").ads.isEmpty())
    }
}
