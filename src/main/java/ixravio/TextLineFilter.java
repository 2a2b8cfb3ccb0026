/*
 * Scores whether detected character boxes form the expected text lines. analyze drops low-scoring
 * boxes, groups the rest into rows by vertical position, and merges each row into one box whose
 * text comes from charTable. It then keeps rows long enough and turns the pass ratio of three
 * checks into the score. logBuilder is reset on each call, appended to both autoLog and manualLog,
 * and the shared result is filled and returned.
 */
package ixravio;

import android.graphics.RectF;
import android.text.SpannableStringBuilder;

import com.dalverix.mobile.recognition.model.AnalyzerBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextLineFilter extends AbstractScorer {
    /**
     * Indexed by a box's type: indexes 0 to 9 give the digits, the last entry gives <, and all
     * others give an empty string. A type outside the table also yields empty text.
     */
    public final String[] charTable = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "<"};
    public final LineDetectionParams settings;
    public final SpannableStringBuilder logBuilder;

    public TextLineFilter(LineDetectionParams lineDetectionParams) {
        // A null parameter object falls back to LineDetectionParams(0).
        this.settings = lineDetectionParams == null ? new LineDetectionParams(0) : lineDetectionParams;
        this.logBuilder = new SpannableStringBuilder("\n");
    }

    @Override // ixravio.AbstractScorer
    public final AnalyzerResult analyze() {
        SpannableStringBuilder spannableStringBuilder = this.logBuilder;
        spannableStringBuilder.clear();
        spannableStringBuilder.append("\n");
        Iterable iterable = this.boxes;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            LineDetectionParams lineDetectionParams = this.settings;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            if (((AnalyzerBox) next).score >= lineDetectionParams.getScore()) {
                arrayList.add(next);
            }
        }
        // The grouping below only compares against the last row, so it depends on this sort
        // placing boxes of one row next to each other.
        Iterable sorted = CollectionJoiner.sortedWith(new MultiKeyComparator(14), arrayList);
        // Group boxes into rows: a box joins the last row when its vertical center lies inside that row's first box
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = sorted.iterator();
        while (it2.hasNext()) {
            AnalyzerBox box = (AnalyzerBox) it2.next();
            if (arrayList2.isEmpty()) {
                arrayList2.add(AsyncExecutor.arrayListOf(new AnalyzerBox[]{box}));
            } else if (box.rect.centerY() > ((AnalyzerBox) ((ArrayList) CollectionJoiner.last(arrayList2)).get(0)).rect.top && box.rect.centerY() < ((AnalyzerBox) ((ArrayList) CollectionJoiner.last(arrayList2)).get(0)).rect.bottom) {
                ((ArrayList) CollectionJoiner.last(arrayList2)).add(box);
            } else {
                arrayList2.add(AsyncExecutor.arrayListOf(new AnalyzerBox[]{box}));
            }
        }
        // Merge each row into a single box holding the row's text and averaged score
        ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOf(arrayList2));
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            ArrayList arrayList5 = (ArrayList) it3.next();
            // Within a row the boxes are re-sorted before concatenation, so the text follows that
            // order; the pre-set analyzerBox is replaced on the first pass.
            Iterator it4 = CollectionJoiner.sortedWith(new MultiKeyComparator(15), arrayList5).iterator();
            AnalyzerBox analyzerBox = (AnalyzerBox) CollectionJoiner.first(arrayList5);
            int i = 0;
            while (it4.hasNext()) {
                Object next2 = it4.next();
                int i2 = i + 1;
                String str = "";
                if (i < 0) {
                    AsyncExecutor.throwIndexOverflow();
                    throw null;
                }
                AnalyzerBox analyzerBox2 = (AnalyzerBox) next2;
                if (i == 0) {
                    String character = (String) ArrayUtils.getOrNull(this.charTable, (int) analyzerBox2.type);
                    if (character != null) {
                        str = character;
                    }
                    // The first box is changed in place: its text becomes its own character.
                    analyzerBox2.text = str;
                } else {
                    // The merged box sums the scores, unions the rectangles and keeps the first
                    // box's type; for example, row scores 0.9, 0.8 and 0.7 sum to 2.4 here.
                    float f = analyzerBox.score + analyzerBox2.score;
                    RectF rectF = new RectF();
                    rectF.union(analyzerBox.rect);
                    rectF.union(analyzerBox2.rect);
                    StringBuilder sb = new StringBuilder();
                    sb.append((Object) analyzerBox.text);
                    String character2 = (String) ArrayUtils.getOrNull(this.charTable, (int) analyzerBox2.type);
                    if (character2 != null) {
                        str = character2;
                    }
                    sb.append(str);
                    analyzerBox2 = new AnalyzerBox(f, rectF, analyzerBox.type, sb.toString());
                }
                analyzerBox = analyzerBox2;
                i = i2;
            }
            // Turns the sum into the mean, 2.4 / 3 = 0.8 in the example; a single-box row keeps
            // its own score.
            analyzerBox.score /= arrayList5.size();
            arrayList4.add(analyzerBox);
        }
        int lines = this.settings.getLines();
        int lineCount = this.settings.getLineCount();
        ArrayList arrayList6 = new ArrayList();
        Iterator it5 = arrayList4.iterator();
        while (it5.hasNext()) {
            Object next3 = it5.next();
            String str2 = ((AnalyzerBox) next3).text;
            // Rows with null text count as length 0; lineCount is the minimum number of characters
            // a row needs to be kept.
            if ((str2 != null ? str2.length() : 0) >= lineCount) {
                arrayList6.add(next3);
            }
        }
        // Whether the kept-row count equals the configured lines value is only logged; it does not
        // enter the score.
        boolean z = arrayList6.size() == lines;
        SpannableStringBuilder append = spannableStringBuilder.append("lines: ");
        String joined = CollectionJoiner.joinToString(arrayList4, ", ", "[", "]", MappingFunction.BOX_COORDINATES_B, 24);
        Intrinsics.checkNotNullExpressionValue(append, "filterTextRows$lambda$11");
        ContinuationUtil.appendResult(append, z, joined);
        // With no rows at all, a new AnalyzerResult is returned instead of the shared one, and the
        // log is not copied to autoLog or manualLog.
        if (arrayList4.isEmpty()) {
            return new AnalyzerResult();
        }
        // The count check is fixed at three kept rows, independent of the lines setting.
        boolean z2 = arrayList6.size() == 3;
        float firstLineMinYPercent = this.settings.getFirstLineMinYPercent();
        boolean z3 = false;
        if (!arrayList6.isEmpty()) {
            // Relative position of the first kept row's top edge; for example, top 120 in an image
            // 1000 high gives 0.12, which must reach firstLineMinYPercent.
            z3 = ((AnalyzerBox) CollectionJoiner.first(arrayList6)).rect.top / imageHeight >= firstLineMinYPercent;
            SpannableStringBuilder append2 = spannableStringBuilder.append("\nfirst line: ");
            Intrinsics.checkNotNullExpressionValue(append2, "log.append(\"\\nfirst line: \")");
            ContinuationUtil.appendComparison(append2, z3, "", ((AnalyzerBox) CollectionJoiner.first(arrayList6)).rect.top / imageHeight, firstLineMinYPercent);
        }
        float constLineHeightTolerance = this.settings.getConstLineHeightTolerance();
        boolean z4 = false;
        if (arrayList6.size() > 2) {
            RectF rectF2 = ((AnalyzerBox) arrayList6.get(1)).rect;
            RectF rectF3 = ((AnalyzerBox) arrayList6.get(2)).rect;
            // Needs at least three kept rows. The second row's height times the tolerance,
            // truncated to int, is the space required below the third row's top: height 40 and
            // tolerance 1.5 give 60, and imageHeight 1000 with a top of 930 leaves 70, which
            // passes.
            int height = (int) (rectF2.height() * constLineHeightTolerance);
            z4 = imageHeight - rectF3.top >= ((float) height);
            SpannableStringBuilder append3 = spannableStringBuilder.append("\nthird line height: ");
            Intrinsics.checkNotNullExpressionValue(append3, "log.append(\"\\nthird line height: \")");
            ContinuationUtil.appendComparison(append3, z4, "", imageHeight - rectF3.top, height);
        }
        List checks = AsyncExecutor.listOf(new Boolean[]{z2, z3, z4});
        int i3 = 0;
        for (int i4 = 0; i4 < checks.size(); i4++) {
            if (((Boolean) checks.get(i4)).booleanValue()) {
                i3++;
                if (i3 < 0) {
                    AsyncExecutor.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Percentage of passed checks: 2 of 3 gives about 66.67, and success needs all three
        // (100).
        float size = (float) i3 / checks.size() * 100;
        boolean z5 = size == 100.0f;
        this.autoLog.append(spannableStringBuilder);
        this.manualLog.append(spannableStringBuilder);
        AnalyzerResult analyzerResult = this.result;
        analyzerResult.autoSuccess = z5;
        analyzerResult.manualSuccess = z5;
        analyzerResult.score = size;
        analyzerResult.box = arrayList4;
        return analyzerResult;
    }

    @Override // ixravio.AbstractScorer
    public final float scoreThreshold() {
        return this.settings.getScore();
    }
}
