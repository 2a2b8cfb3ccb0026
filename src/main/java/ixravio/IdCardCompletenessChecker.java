/*
 * Scores one recognition pass over an ID card image by running a fixed set of pass/fail checks and
 * turning the share that pass into a percent score. The checks read two inputs held by the base
 * scorer: detected boxes, which are first filtered by the rule's minimum confidence, and a list of
 * numeric codes that are tallied by value. The kind field is fixed by whichever constructor ran,
 * and it picks both the check set and the rule type that the rule field is cast to. Each check
 * appends a labelled line to a per-call log, which is then copied into two inherited logs, and the
 * outcome is written into the inherited result object that evaluate returns.
 */
package ixravio;

import android.graphics.RectF;
import android.text.SpannableStringBuilder;

import com.dalverix.mobile.recognition.model.AnalyzerBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds one rule object and one kind for its whole lifetime, since both are final. Each call to
 * evaluate rebuilds the log from scratch but writes into the same inherited result and log fields.
 */
public final class IdCardCompletenessChecker extends AbstractScorer {

    /**
     * Scratch log for one evaluate call. It is cleared and reset to a single newline at the start
     * of each call, before the checks append to it.
     */
    public final SpannableStringBuilder log;
    /**
     * Holds a RecognitionModel2 when kind is 0 and a RecognitionModel when kind is 1. The
     * constructors keep type and kind paired, and every read casts it according to kind.
     */
    public final Object rule;
    /**
     * 0 selects the barcode and address check set, and 1 selects the name, id, birthday and
     * completeness set. Both evaluate and getThreshold treat any value other than 0 as the second
     * set.
     */
    public final int kind;

    /**
     * Sets kind to 0. A null model is replaced by a RecognitionModel2 built with argument 0, so
     * later casts and getter calls do not hit null.
     */
    public IdCardCompletenessChecker(RecognitionModel2 model) {
        this.kind = 0;
        if (model == null) {
            model = new RecognitionModel2(0);
        }
        this.rule = model;
        this.log = new SpannableStringBuilder("\n");
    }

    /**
     * Runs the check set chosen by kind and returns this.result after overwriting its success
     * flags, score and box list. Each check yields one Boolean. The score is passed checks divided
     * by total checks, times 100, and both success flags are true only at exactly 100. The box
     * list placed in the result holds only boxes whose confidence reaches the rule's minimum.
     */
    @Override
    public final AnalyzerResult evaluate() {
        boolean barcodeOk;
        int count = 0;
        int matchCount = 0;

        // Case 0 returns at its end, so control never falls through into the default set.
        switch (kind) {
            case 0:
                AnalyzerResult result0 = this.result;
                SpannableStringBuilder logB0 = this.logB;
                SpannableStringBuilder logA0 = this.logA;
                Object rule0 = this.rule;
                SpannableStringBuilder log0 = this.log;
        // Clearing first keeps text from an earlier call out of this call's log. The leading
        // newline is then restored, so the log begins on a fresh line when it is appended to the
        // shared logs.
        log0.clear();
        log0.append("\n");
        Iterable boxesList = this.boxes;
        // Keeps boxes whose confidence is at or above the rule minimum, in input order. Every
        // coordinate check below reads only this filtered list, while the code tallies ignore
        // confidence.
        ArrayList filteredBoxes = new ArrayList();
        for (Object o : boxesList) {
            AnalyzerBox box = (AnalyzerBox) o;
            if (box.confidence >= ((RecognitionModel2) rule0).getMinConfidence()) {
                filteredBoxes.add(o);
            }
        }
        List tags = this.codes;
        // codes is a List, so this test skips the loop only when it is empty, which leaves the
        // count at 0.
        if (!(tags instanceof Collection) || !tags.isEmpty()) {
            Iterator it = tags.iterator();
            while (it.hasNext()) {
                if (((Number) it.next()).longValue() == 2) {
                    count++;
                    // Guards against int wraparound: once the tally would pass Integer.MAX_VALUE
                    // it turns negative, so the overflow helper is called. The throw null after it
                    // ensures control never continues from here.
                    if (count < 0) {
                        MathUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        // Tallies code 2 again, this time into matchCount. count feeds the log text and matchCount
        // feeds the rule comparison, so both hold the same number.
        List tags2 = this.codes;
        if (!(tags2 instanceof Collection) || !tags2.isEmpty()) {
            Iterator it2 = tags2.iterator();
            while (it2.hasNext()) {
                if (((Number) it2.next()).longValue() == 2) {
                    matchCount++;
                    if (matchCount < 0) {
                        MathUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        // The barcode check passes when code 2 appears at least getMinBarcodeCount times. For
        // example, a minimum of 1 with codes [2, 0, 2] gives 2 >= 1, which passes.
        if (matchCount >= ((RecognitionModel2) rule0).getMinBarcodeCount()) {
            barcodeOk = true;
        } else {
            barcodeOk = false;
        }
        VerifyUtilsKt.checkNotNullNamed(log0.append("barcode: "), "log.append(\"barcode: \")");
        Boolean barcodeFound = Boolean.valueOf(barcodeOk);
        // Appends the pass or fail outcome after the 'barcode: ' label, with the raw code-2 count
        // as its detail.
        LogFormatter2.appendResult((SpannableStringBuilder) log0, barcodeOk, String.valueOf(count));
        List tags3 = this.codes;
        if (!(tags3 instanceof Collection) || !tags3.isEmpty()) {
            Iterator it3 = tags3.iterator();
            // count must be reset here because it still holds the code-2 tally from the barcode
            // check.
            count = 0;
            while (it3.hasNext()) {
                if (((Number) it3.next()).longValue() == 0) {
                    count++;
                    if (count < 0) {
                        MathUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
        } else {
            count = 0;
        }
        List tags4 = this.codes;
        if (!(tags4 instanceof Collection) || !tags4.isEmpty()) {
            Iterator it4 = tags4.iterator();
            matchCount = 0;
            while (it4.hasNext()) {
                if (((Number) it4.next()).longValue() == 0) {
                    matchCount++;
                    if (matchCount < 0) {
                        MathUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
        } else {
            matchCount = 0;
        }
        // The address check needs at least getMinAddressCount codes equal to 0. For example, codes
        // [0, 2] with a minimum of 2 fail, with a count of 1.
        boolean addressOk = matchCount >= ((RecognitionModel2) rule0).getMinAddressCount();
        SpannableStringBuilder log3 = log0.append("\naddress: ");
        VerifyUtilsKt.checkNotNullNamed(log3, "log.append(\"\\naddress: \")");
        Boolean addressFound = Boolean.valueOf(addressOk);
        LogFormatter2.appendResult(log3, addressOk, String.valueOf(count));
        // Keeps the class-8 boxes, which are the ones compared against motherTitleRect.
        ArrayList tags5 = new ArrayList();
        Iterator boxIt3 = filteredBoxes.iterator();
        while (boxIt3.hasNext()) {
            Object next3 = boxIt3.next();
            if (((AnalyzerBox) next3).classId == 8) {
                tags5.add(next3);
            }
        }
        boolean motherTitleOk = false;
        if (!tags5.isEmpty()) {
            Iterator tagIt3 = tags5.iterator();
            while (tagIt3.hasNext()) {
                Object tag3 = tagIt3.next();
                AnalyzerBox analyzerBox3 = (AnalyzerBox) tag3;
                RectF rect3 = ((RecognitionModel2) rule0).motherTitleRect;
                float left3 = rect3.left;
                float right3 = rect3.right;
                RectF boxRect3 = analyzerBox3.rect;
                // Only the box's top-left corner is tested, inclusive on all four edges, so its
                // right and bottom may lie outside the rectangle. With motherTitleRect (100, 50,
                // 300, 120), a box at left 150, top 60 passes, and one at top 130 fails. The first
                // match ends the search.
                if (left3 <= boxRect3.left && boxRect3.left <= right3) {
                    float top3 = rect3.top;
                    float bottom3 = rect3.bottom;
                    float top3a = boxRect3.top;
                    if (top3 <= top3a && top3a <= bottom3) {
                        motherTitleOk = true;
                        break;
                    }
                }
            }
        }

        SpannableStringBuilder log4 = log0.append("\nmontherTitleCoordinate: ");
        // Joins the class-8 boxes with ', ' through MappingFunction(1, 9) and wraps them in
        // brackets for the log line. This happens whether or not the check passed.
        String str4 = CollectionJoiner.joinToString(tags5, ", ", null, null, new MappingFunction(1, 9), 30);
        VerifyUtilsKt.checkNotNullNamed(log4, "matchMotherTitleCoordinate$lambda$9");
        Boolean motherTitleFound = Boolean.valueOf(motherTitleOk);
        LogFormatter2.appendResult(log4, motherTitleOk, "[" + str4 + "]");
        // Class-1 boxes go through the same corner-in-rectangle test, this time against
        // addressTitleRect.
        ArrayList tags6 = new ArrayList();
        Iterator boxIt4 = filteredBoxes.iterator();
        while (boxIt4.hasNext()) {
            Object next4 = boxIt4.next();
            if (((AnalyzerBox) next4).classId == 1) {
                tags6.add(next4);
            }
        }
        boolean addressTitleOk = false;
        if (!tags6.isEmpty()) {
            Iterator tagIt4 = tags6.iterator();
            while (tagIt4.hasNext()) {
                Object tag4 = tagIt4.next();
                AnalyzerBox analyzerBox4 = (AnalyzerBox) tag4;
                RectF rect4 = ((RecognitionModel2) rule0).addressTitleRect;
                float left4 = rect4.left;
                float right4 = rect4.right;
                RectF boxRect4 = analyzerBox4.rect;
                if (left4 <= boxRect4.left && boxRect4.left <= right4) {
                    float top4 = rect4.top;
                    float bottom4 = rect4.bottom;
                    float top4a = boxRect4.top;
                    if (top4 <= top4a && top4a <= bottom4) {
                        addressTitleOk = true;
                        break;
                    }
                }
            }
        }

        SpannableStringBuilder log5 = log0.append("\naddressTitleCoordinate: ");
        String str5 = CollectionJoiner.joinToString(tags6, ", ", null, null, new MappingFunction(1, 8), 30);
        VerifyUtilsKt.checkNotNullNamed(log5, "matchAddressTitleCoordinate$lambda$12");
        Boolean addressTitleFound = Boolean.valueOf(addressTitleOk);
        LogFormatter2.appendResult(log5, addressTitleOk, "[" + str5 + "]");
        ArrayList boxes2 = new ArrayList();
        Iterator boxIt5 = filteredBoxes.iterator();
        while (boxIt5.hasNext()) {
            Object next5 = boxIt5.next();
            // Class-2 boxes are the candidates for the barcode shape test.
            if (((AnalyzerBox) next5).classId == 2) {
                boxes2.add(next5);
            }
        }
        boolean barcodeSizeOk = false;
        if (!boxes2.isEmpty()) {
            Iterator barIt5 = boxes2.iterator();
            while (true) {
                if (!barIt5.hasNext()) {
                    break;
                }
                AnalyzerBox bar5 = (AnalyzerBox) barIt5.next();
                float width5 = bar5.rect.width();
                float height5 = bar5.rect.height();
                // Passes when at least one box is wide enough relative to its height. With an
                // aspect ratio of 3, a 300 x 80 box passes since 300 >= 240, while a 200 x 80 box
                // does not. If there are no class-2 boxes, the check fails.
                if (width5 >= ((RecognitionModel2) rule0).getBarcodeAspectRatio() * height5) {
                    barcodeSizeOk = true;
                    break;
                }
            }
        }

        // This line lists the class-2 boxes through ActivityActionHandler3, separated by ' ,'
        // inside brackets. Unlike the lines above, it carries no appendResult outcome.
        SpannableStringBuilder log6 = log0.append("\nbarcodeSize: ");
        SpannableStringBuilder tmpStr6 = new SpannableStringBuilder();
        CollectionJoiner.joinTo(boxes2, tmpStr6, " ,", "[", "]", new ActivityActionHandler3(this, 7), 48);
        log6.append((CharSequence) tmpStr6);
        Boolean barcodeSize = Boolean.valueOf(barcodeSizeOk);
        // Holds five flags in this order: barcode count, address count, mother title position,
        // address title position and barcode shape.
        List scores = MathUtils2.listOf(new Boolean[]{barcodeFound, addressFound, motherTitleFound, addressTitleFound, barcodeSize});
        int total = 0;
        if (scores instanceof Collection && scores.isEmpty()) {
            total = 0;
        } else {
            int sum = 0;
            Iterator it7 = scores.iterator();
            while (it7.hasNext()) {
                // Counts only true flags, because the short-circuit keeps false flags from
                // incrementing sum.
                if (((Boolean) it7.next()).booleanValue() && ++sum < 0) {
                    MathUtils2.throwCountOverflow();
                    throw null;
                }
            }
            total = sum;
        }
        // Score is the share of passed checks, in percent.
        float score = (float) total / scores.size() * 100;
        // Exact float equality holds here because all checks passing makes total equal the list
        // size, so the ratio is exactly 1 and the score exactly 100. If 4 of 5 pass, the score is
        // 80.0 and both success flags are false.
        boolean allPassed = score == 100.0f;
        // The finished log is appended to both shared logs rather than replacing their contents,
        // so any text already in them stays ahead of it.
        logA0.append((CharSequence) log0);
        logB0.append((CharSequence) log0);
        // Both success flags take the same value. The result also keeps the confidence-filtered
        // boxes, not the raw input.
        result0.autoSuccess = allPassed;
        result0.manualSuccess = allPassed;
        result0.score = score;
        result0.box = filteredBoxes;
        return result0;
            // Reached when kind is 1. Here rule is a RecognitionModel, and the same log, filter
            // and scoring steps as case 0 wrap seven different checks.
            default:
                AnalyzerResult result1 = this.result;
                SpannableStringBuilder logB1 = this.logB;
                SpannableStringBuilder logA1 = this.logA;
                Object rule1 = this.rule;
                SpannableStringBuilder log1 = this.log;
        log1.clear();
        log1.append("\n");
        Iterable boxesList2 = this.boxes;
        ArrayList filteredBoxes2 = new ArrayList();
        Iterator boxIt2 = boxesList2.iterator();
        while (boxIt2.hasNext()) {
            Object next2 = boxIt2.next();
            AnalyzerBox box2 = (AnalyzerBox) next2;
            // Applies the same confidence filter as case 0, using this rule type's minimum, which
            // is also the value getThreshold reports.
            if (box2.confidence >= ((RecognitionModel) rule1).getMinConfidence()) {
                filteredBoxes2.add(next2);
            }
        }
        List tags9 = this.codes;
        if (!(tags9 instanceof Collection) || !tags9.isEmpty()) {
            Iterator it9 = tags9.iterator();
            count = 0;
            while (it9.hasNext()) {
                // Code 6 is tallied for the name check. As before, count and matchCount hold equal
                // numbers, one for the log and one for the rule.
                if (((Number) it9.next()).longValue() == 6) {
                    count++;
                    if (count < 0) {
                        MathUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
        } else {
            count = 0;
        }
        List tags10 = this.codes;
        if (!(tags10 instanceof Collection) || !tags10.isEmpty()) {
            Iterator it10 = tags10.iterator();
            matchCount = 0;
            while (it10.hasNext()) {
                if (((Number) it10.next()).longValue() == 6) {
                    matchCount++;
                    if (matchCount < 0) {
                        MathUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
        } else {
            matchCount = 0;
        }
        // The name check passes when the code-6 tally is at or above getMinNameCount.
        boolean nameOk = matchCount >= ((RecognitionModel) rule1).getMinNameCount();
        SpannableStringBuilder log11 = log1.append("name: ");
        VerifyUtilsKt.checkNotNullNamed(log11, "log.append(\"name: \")");
        Boolean nameFound = Boolean.valueOf(nameOk);
        LogFormatter2.appendResult(log11, nameOk, String.valueOf(count));
        List tags11 = this.codes;
        if (!(tags11 instanceof Collection) || !tags11.isEmpty()) {
            Iterator it11 = tags11.iterator();
            count = 0;
            while (it11.hasNext()) {
                if (((Number) it11.next()).longValue() == 2) {
                    count++;
                    if (count < 0) {
                        MathUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
        } else {
            count = 0;
        }
        List tags12 = this.codes;
        if (!(tags12 instanceof Collection) || !tags12.isEmpty()) {
            Iterator it12 = tags12.iterator();
            matchCount = 0;
            while (it12.hasNext()) {
                if (((Number) it12.next()).longValue() == 2) {
                    matchCount++;
                    if (matchCount < 0) {
                        MathUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
        } else {
            matchCount = 0;
        }
        // Unlike the other count checks, this one requires equality. With getIdCount 1, codes [2,
        // 2] fail just as [] does, because too many code-2 entries also miss the target.
        boolean idOk = matchCount == ((RecognitionModel) rule1).getIdCount();
        SpannableStringBuilder log13 = log1.append("\nid: ");
        VerifyUtilsKt.checkNotNullNamed(log13, "log.append(\"\\nid: \")");
        Boolean idFound = Boolean.valueOf(idOk);
        LogFormatter2.appendResult(log13, idOk, String.valueOf(count));
        List tags13 = this.codes;
        if (!(tags13 instanceof Collection) || !tags13.isEmpty()) {
            Iterator it13 = tags13.iterator();
            count = 0;
            while (it13.hasNext()) {
                if (((Number) it13.next()).longValue() == 0) {
                    count++;
                    if (count < 0) {
                        MathUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
        } else {
            count = 0;
        }
        List tags14 = this.codes;
        if (!(tags14 instanceof Collection) || !tags14.isEmpty()) {
            Iterator it14 = tags14.iterator();
            matchCount = 0;
            while (it14.hasNext()) {
                if (((Number) it14.next()).longValue() == 0) {
                    matchCount++;
                    if (matchCount < 0) {
                        MathUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
        } else {
            matchCount = 0;
        }
        // The birthday check counts codes equal to 0 and passes at or above getMinBirthdayCount.
        boolean birthdayOk = matchCount >= ((RecognitionModel) rule1).getMinBirthdayCount();
        SpannableStringBuilder log15 = log1.append("\nbirthday: ");
        VerifyUtilsKt.checkNotNullNamed(log15, "log.append(\"\\nbirthday: \")");
        Boolean birthdayFound = Boolean.valueOf(birthdayOk);
        LogFormatter2.appendResult(log15, birthdayOk, String.valueOf(count));
        ArrayList tags15 = new ArrayList();
        Iterator boxIt15 = filteredBoxes2.iterator();
        while (boxIt15.hasNext()) {
            Object next15 = boxIt15.next();
            // Class-7 boxes are tested against nameRectF, using the same top-left-corner rule as
            // the title checks in case 0.
            if (((AnalyzerBox) next15).classId == 7) {
                tags15.add(next15);
            }
        }
        boolean nameTitleOk = false;
        if (!tags15.isEmpty()) {
            Iterator tagIt15 = tags15.iterator();
            while (tagIt15.hasNext()) {
                Object tag15 = tagIt15.next();
                AnalyzerBox analyzerBox15 = (AnalyzerBox) tag15;
                RectF rect15 = ((RecognitionModel) rule1).nameRectF;
                float left15 = rect15.left;
                float right15 = rect15.right;
                RectF boxRect15 = analyzerBox15.rect;
                if (left15 <= boxRect15.left && boxRect15.left <= right15) {
                    float top15 = rect15.top;
                    float bottom15 = rect15.bottom;
                    float top15a = boxRect15.top;
                    if (top15 <= top15a && top15a <= bottom15) {
                        nameTitleOk = true;
                        break;
                    }
                }
            }
        }

        SpannableStringBuilder log16 = log1.append("\nnameTitleCoordinate: ");
        String str16 = CollectionJoiner.joinToString(tags15, ", ", null, null, new MappingFunction(1, 11), 30);
        VerifyUtilsKt.checkNotNullNamed(log16, "matchNameTitleCoordinate$lambda$11");
        Boolean nameTitleFound = Boolean.valueOf(nameTitleOk);
        LogFormatter2.appendResult(log16, nameTitleOk, "[" + str16 + "]");
        ArrayList tags17 = new ArrayList();
        Iterator boxIt16 = filteredBoxes2.iterator();
        while (boxIt16.hasNext()) {
            Object next16 = boxIt16.next();
            // Class-3 boxes are tested against idRectF in the same way.
            if (((AnalyzerBox) next16).classId == 3) {
                tags17.add(next16);
            }
        }
        boolean idTitleOk = false;
        if (!tags17.isEmpty()) {
            Iterator tagIt16 = tags17.iterator();
            while (tagIt16.hasNext()) {
                Object tag16 = tagIt16.next();
                AnalyzerBox analyzerBox16 = (AnalyzerBox) tag16;
                RectF rect16 = ((RecognitionModel) rule1).idRectF;
                float left16 = rect16.left;
                float right16 = rect16.right;
                RectF boxRect16 = analyzerBox16.rect;
                if (left16 <= boxRect16.left && boxRect16.left <= right16) {
                    float top16 = rect16.top;
                    float bottom16 = rect16.bottom;
                    float top16a = boxRect16.top;
                    if (top16 <= top16a && top16a <= bottom16) {
                        idTitleOk = true;
                        break;
                    }
                }
            }
        }

        SpannableStringBuilder log17 = log1.append("\nidTitleCoordinate: ");
        String str17 = CollectionJoiner.joinToString(tags17, ", ", null, null, new MappingFunction(1, 10), 30);
        VerifyUtilsKt.checkNotNullNamed(log17, "matchIdTitleCoordinate$lambda$14");
        Boolean idTitleFound = Boolean.valueOf(idTitleOk);
        LogFormatter2.appendResult(log17, idTitleOk, "[" + str17 + "]");
        ArrayList boxes4 = new ArrayList();
        Iterator boxIt17 = filteredBoxes2.iterator();
        while (boxIt17.hasNext()) {
            Object next17 = boxIt17.next();
            // Class-2 boxes feed the id completeness check, which combines a vertical reach test
            // with a height consistency test.
            if (((AnalyzerBox) next17).classId == 2) {
                boxes4.add(next17);
            }
        }
        // Finds the widest class-2 box, and an empty list leaves maxWidth18 at 0. With only one
        // box the loop is skipped and that box's width is used.
        float maxWidth18 = 0.0f;
        Iterator idBarIt18 = boxes4.iterator();
        if (idBarIt18.hasNext()) {
            Object widestBar18 = idBarIt18.next();
            if (idBarIt18.hasNext()) {
                float maxW18 = ((AnalyzerBox) widestBar18).rect.width();
                do {
                    Object nextBar18 = idBarIt18.next();
                    float w18 = ((AnalyzerBox) nextBar18).rect.width();
                    // The strict less-than keeps the earliest box among equal widths. Only its
                    // width is read, so which of the tied boxes is kept does not change the
                    // result.
                    if (Float.compare(maxW18, w18) < 0) {
                        widestBar18 = nextBar18;
                        maxW18 = w18;
                    }
                } while (idBarIt18.hasNext());
            }
            AnalyzerBox maxBar18 = (AnalyzerBox) widestBar18;
            if (maxBar18 != null) {
                RectF rectB = maxBar18.rect;
                if (rectB != null) {
                    maxWidth18 = rectB.width();
                }
            }
        }

        // This loop replaces its pick whenever a later box's top is greater. So minTop18 ends as
        // the largest rect.top among the class-2 boxes, or 0 when there are none.
        float minTop18 = 0.0f;
        Iterator topBarIt18 = boxes4.iterator();
        if (topBarIt18.hasNext()) {
            Object topBar18 = topBarIt18.next();
            if (topBarIt18.hasNext()) {
                float minTopVal = ((AnalyzerBox) topBar18).rect.top;
                do {
                    Object nextTopBar18 = topBarIt18.next();
                    float topVal = ((AnalyzerBox) nextTopBar18).rect.top;
                    if (Float.compare(minTopVal, topVal) < 0) {
                        topBar18 = nextTopBar18;
                        minTopVal = topVal;
                    }
                } while (topBarIt18.hasNext());
            }
            AnalyzerBox minTopBar18 = (AnalyzerBox) topBar18;
            if (minTopBar18 != null) {
                RectF rectT = minTopBar18.rect;
                if (rectT != null) {
                    minTop18 = rectT.top;
                }
            }
        }

        // The width and the top may come from different boxes. For example, widths 200 and 240,
        // tops 40 and 55 and a factor of 0.5 give 240 * 0.5 + 55 = 175.
        float effectiveTop = (maxWidth18 * ((RecognitionModel) rule1).getIdCompletenessFactor()) + minTop18;
        // The inherited observed value must reach that line. Continuing the example, 180 passes
        // and 170 fails. With no class-2 boxes effectiveTop is 0, so any observed value of at
        // least 0 passes.
        boolean idTopOk = this.observed >= effectiveTop;
        float maxHeight18 = 0.0f;
        Iterator heightIt18 = boxes4.iterator();
        if (heightIt18.hasNext()) {
            Object maxHeightBar18 = heightIt18.next();
            if (heightIt18.hasNext()) {
                float maxH18 = ((AnalyzerBox) maxHeightBar18).rect.height();
                do {
                    Object nextHeightBar18 = heightIt18.next();
                    float h18 = ((AnalyzerBox) nextHeightBar18).rect.height();
                    if (Float.compare(maxH18, h18) < 0) {
                        maxHeightBar18 = nextHeightBar18;
                        maxH18 = h18;
                    }
                } while (heightIt18.hasNext());
            }
            AnalyzerBox barHeight18 = (AnalyzerBox) maxHeightBar18;
            if (barHeight18 != null) {
                RectF rect18 = barHeight18.rect;
                if (rect18 != null) {
                    maxHeight18 = rect18.height();
                }
            }
        }

        // The threshold is a fraction of the tallest class-2 box. With a ratio of 0.8 and heights
        // 50 and 38, it is 40.
        float heightThreshold18 = ((RecognitionModel) rule1).getIdHeightRatio() * maxHeight18;
        Iterator checkIt18 = boxes4.iterator();
        // Every box must reach the threshold, so the 38-high box fails the example. An empty list
        // leaves the flag true, and the tallest box always passes when the ratio is at most 1.
        boolean idHeightOk = true;
        while (true) {
            if (!checkIt18.hasNext()) {
                break;
            }
            AnalyzerBox heightBar18 = (AnalyzerBox) checkIt18.next();
            if (heightBar18.rect.height() < heightThreshold18) {
                idHeightOk = false;
                break;
            }
        }

        // Id completeness needs both the reach test and the height test to pass.
        boolean idComplete = idTopOk && idHeightOk;
        SpannableStringBuilder log20 = log1.append("\nidCompleteness: ");
        VerifyUtilsKt.checkNotNullNamed(log20, "log.append(\"\\nidCompleteness: \")");

        float checkTop18 = effectiveTop;
        // Logs the reach test as observed against effectiveTop to two decimals. It then logs the
        // heights of the class-2 boxes, formatted by BoxHeightFormatter, followed by the
        // threshold.
        SpannableStringBuilder log21 = LogFormatter2.appendFormattedResult((SpannableStringBuilder) log20, idTopOk, "%d >= %.2f", this.observed, checkTop18).append("\nidHeight: ");
        SpannableStringBuilder heightLog = new SpannableStringBuilder();
        CollectionJoiner.joinTo(boxes4, heightLog, " ,", "[", "]", new BoxHeightFormatter(heightThreshold18, 1), 48);
        log21.append((CharSequence) heightLog);
        // Locale.getDefault() means the decimal separator in this line follows the device locale.
        log21.append((CharSequence) String.format(Locale.getDefault(), " >= %.2f", Arrays.copyOf(new Object[]{Float.valueOf(heightThreshold18)}, 1)));

        Boolean idCompleteness = Boolean.valueOf(idComplete);
        ArrayList boxes5 = new ArrayList();
        Iterator boxIt5a = filteredBoxes2.iterator();
        while (boxIt5a.hasNext()) {
            Object next5a = boxIt5a.next();
            // Class-4 boxes go through the same reach and height tests, using the date factor and
            // ratio from the rule.
            if (((AnalyzerBox) next5a).classId == 4) {
                boxes5.add(next5a);
            }
        }
        float maxWidth5 = 0.0f;
        Iterator maxBarIt5 = boxes5.iterator();
        if (maxBarIt5.hasNext()) {
            Object maxBar5 = maxBarIt5.next();
            if (maxBarIt5.hasNext()) {
                float maxW5 = ((AnalyzerBox) maxBar5).rect.width();
                do {
                    Object next5b = maxBarIt5.next();
                    float w5 = ((AnalyzerBox) next5b).rect.width();
                    if (Float.compare(maxW5, w5) < 0) {
                        maxBar5 = next5b;
                        maxW5 = w5;
                    }
                } while (maxBarIt5.hasNext());
            }
            AnalyzerBox maxBarObj5 = (AnalyzerBox) maxBar5;
            if (maxBarObj5 != null) {
                RectF rectW5 = maxBarObj5.rect;
                if (rectW5 != null) {
                    maxWidth5 = rectW5.width();
                }
            }
        }

        // As in the id check, this loop keeps the box with the greater top, so minTop5 ends as the
        // largest class-4 top, or 0 when there are none.
        float minTop5 = 0.0f;
        Iterator minBarIt5 = boxes5.iterator();
        if (minBarIt5.hasNext()) {
            Object minBar5 = minBarIt5.next();
            if (minBarIt5.hasNext()) {
                float minTopVal5 = ((AnalyzerBox) minBar5).rect.top;
                do {
                    Object next5c = minBarIt5.next();
                    float topVal5 = ((AnalyzerBox) next5c).rect.top;
                    if (Float.compare(minTopVal5, topVal5) < 0) {
                        minBar5 = next5c;
                        minTopVal5 = topVal5;
                    }
                } while (minBarIt5.hasNext());
            }
            AnalyzerBox minBarObj5 = (AnalyzerBox) minBar5;
            if (minBarObj5 != null) {
                RectF rectT5 = minBarObj5.rect;
                if (rectT5 != null) {
                    minTop5 = rectT5.top;
                }
            }
        }

        // Uses the same formula as the id check: the widest class-4 width times
        // getDateCompletenessFactor, plus the largest class-4 top.
        float effectiveTop5 = (maxWidth5 * ((RecognitionModel) rule1).getDateCompletenessFactor()) + minTop5;
        boolean dateTopOk = this.observed >= effectiveTop5;
        float maxHeight5 = 0.0f;
        Iterator heightIt5 = boxes5.iterator();
        if (heightIt5.hasNext()) {
            Object maxHeightBar5 = heightIt5.next();
            if (heightIt5.hasNext()) {
                float maxH5 = ((AnalyzerBox) maxHeightBar5).rect.height();
                do {
                    Object nextHeightBar5 = heightIt5.next();
                    float h5 = ((AnalyzerBox) nextHeightBar5).rect.height();
                    if (Float.compare(maxH5, h5) < 0) {
                        maxHeightBar5 = nextHeightBar5;
                        maxH5 = h5;
                    }
                } while (heightIt5.hasNext());
            }
            AnalyzerBox barHeight5 = (AnalyzerBox) maxHeightBar5;
            if (barHeight5 != null) {
                RectF rect5 = barHeight5.rect;
                if (rect5 != null) {
                    maxHeight5 = rect5.height();
                }
            }
        }

        // The threshold is getDateHeightRatio times the tallest class-4 height. Every class-4 box
        // must reach it, and having no boxes leaves dateHeightOk true.
        float heightThreshold5 = ((RecognitionModel) rule1).getDateHeightRatio() * maxHeight5;
        Iterator checkIt5 = boxes5.iterator();
        boolean dateHeightOk = true;
        while (true) {
            if (!checkIt5.hasNext()) {
                break;
            }
            AnalyzerBox heightBar5 = (AnalyzerBox) checkIt5.next();
            if (heightBar5.rect.height() < heightThreshold5) {
                dateHeightOk = false;
                break;
            }
        }

        boolean dateComplete = dateTopOk && dateHeightOk;
        SpannableStringBuilder log22 = log1.append("\ndateCompleteness: ");
        VerifyUtilsKt.checkNotNullNamed(log22, "log.append(\"\\ndateCompleteness: \")");

        float checkTop5 = effectiveTop5;
        SpannableStringBuilder log23 = LogFormatter2.appendFormattedResult((SpannableStringBuilder) log22, dateTopOk, "%d >= %.2f", this.observed, checkTop5).append("\ndateHeight: ");
        SpannableStringBuilder heightLog5 = new SpannableStringBuilder();
        CollectionJoiner.joinTo(boxes5, heightLog5, " ,", "[", "]", new BoxHeightFormatter(heightThreshold5, 0), 48);
        log23.append((CharSequence) heightLog5);
        log23.append((CharSequence) String.format(Locale.getDefault(), " >= %.2f", Arrays.copyOf(new Object[]{Float.valueOf(heightThreshold5)}, 1)));

        Boolean dateCompleteness = Boolean.valueOf(dateComplete);
        // Holds seven flags in this order: name, id, birthday, name title, id title, id
        // completeness and date completeness.
        List checks6 = MathUtils2.listOf(new Boolean[]{nameFound, idFound, birthdayFound, nameTitleFound, idTitleFound, idCompleteness, dateCompleteness});

        int count6 = 0;
        if (checks6 instanceof Collection && checks6.isEmpty()) {
            count6 = 0;
        } else {
            int idx6 = 0;
            Iterator idxIt6 = checks6.iterator();
            while (idxIt6.hasNext()) {
                if (((Boolean) idxIt6.next()).booleanValue() && ++idx6 < 0) {
                    MathUtils2.throwCountOverflow();
                    throw null;
                }
            }
            count6 = idx6;
        }

        // With 6 of 7 checks passing the ratio is about 0.857, giving a score near 85.71. Only 7
        // of 7 yields exactly 100.
        float ratio6 = (float) count6 / checks6.size();

        float score6 = ratio6 * 100;
        boolean allFieldsPassed = score6 == 100.0f;
        // As in case 0, the log goes to both shared logs, and the result gets identical success
        // flags, the score and the filtered boxes.
        logA1.append((CharSequence) log1);
        logB1.append((CharSequence) log1);
        result1.autoSuccess = allFieldsPassed;
        result1.manualSuccess = allFieldsPassed;
        result1.score = score6;
        result1.box = filteredBoxes2;
        return result1;
        }
    }

    /**
     * Reports the rule's minimum confidence, which is the same cutoff evaluate uses to filter
     * boxes.
     */
    @Override
    public final float getThreshold() {
        switch (kind) {
            case 0:
                return ((RecognitionModel2) rule).getMinConfidence();
            default:
                return ((RecognitionModel) rule).getMinConfidence();
        }
    }

    /**
     * Sets kind to 1 and substitutes a RecognitionModel built with argument 0 for a null model,
     * mirroring the other constructor.
     */
    public IdCardCompletenessChecker(RecognitionModel model) {
        this.kind = 1;
        if (model == null) {
            model = new RecognitionModel(0);
        }
        this.rule = model;
        this.log = new SpannableStringBuilder("\n");
    }
}
