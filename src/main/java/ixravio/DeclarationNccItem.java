/*
 * Value holder for one declaration row with six text fields: name, brand, model, work, output and
 * amount. The constructor rejects nulls, and equals, hashCode and toString all cover the same six
 * fields in the same order. The fields are public and mutable, so an item used as a hash key must
 * not be changed while it is stored.
 */
package ixravio;

import kotlin.jvm.internal.Intrinsics;

public final class DeclarationNccItem {
    public String amount;
    public String brand;
    public String model;
    public String name;
    public String output;
    public String work;

    /**
     * Each Intrinsics.checkNotNullParameter call throws, naming the parameter, if its argument is
     * null. This lets hashCode call hashCode on each field directly.
     */
    public DeclarationNccItem(String name, String brand, String model, String work, String output, String amount) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(work, "work");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.name = name;
        this.brand = brand;
        this.model = model;
        this.work = work;
        this.output = output;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeclarationNccItem)) {
            return false;
        }
        DeclarationNccItem declarationNccItem = (DeclarationNccItem) o;
        // Compares fields in declaration order and returns false at the first mismatch.
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.name, declarationNccItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, declarationNccItem.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, declarationNccItem.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.work, declarationNccItem.work)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.output, declarationNccItem.output)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, declarationNccItem.amount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the name hash times 31, then folds brand, model, work and output in through
        // FormHelpers.hashWithSeed with 31 as the multiplier argument, and adds the amount hash
        // last. It uses exactly the fields equals compares, so equal items hash alike.
        return this.amount.hashCode() + FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(FormHelpers.hashWithSeed(this.name.hashCode() * 31, 31, this.brand), 31, this.model), 31, this.work), 31, this.output);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String brand = this.brand;
        String model = this.model;
        String work = this.work;
        String output = this.output;
        String amount = this.amount;
        // The label literals and the values are interleaved, so the result reads name=, brand= and
        // so on up to amount, followed by a closing parenthesis.
        StringBuilder builder = FormHelpers.buildFiveString("DeclarationNccItem(name=", name, ", brand=", brand, ", model=");
        FormHelpers.appendFour(builder, model, ", work=", work, ", output=");
        return builder.append(output).append(", amount=").append(amount).append(")").toString();
    }
}
