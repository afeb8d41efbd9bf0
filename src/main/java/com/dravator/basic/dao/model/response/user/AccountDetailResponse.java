/*
 * Carries nine balance and coin figures after the BaseResponse fields and parcels them. Four are
 * doubles (balance, money, coinToCashOut, cashOut) and five are ints. The class does no arithmetic
 * between them: each value is stored, returned and parcelled exactly as received. The parcel
 * layout is the base fields followed by these nine values in a fixed order of types, and the
 * Parcel constructor mirrors that order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class AccountDetailResponse extends BaseResponse {

    private double balance;
    private int balanceCoin;
    /**
     * ratio and moneyRatio are ints, so a fractional ratio cannot be held here. This class does no
     * conversion with either of them.
     */
    private int ratio;
    private int coin;
    private double money;
    private double coinToCashOut;
    private double cashOut;
    private int moneyRatio;
    private int coinOut;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getBalanceCoin() {
        return balanceCoin;
    }

    public void setBalanceCoin(int balanceCoin) {
        this.balanceCoin = balanceCoin;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getCoinToCashOut() {
        return coinToCashOut;
    }

    public void setCoinToCashOut(double coinToCashOut) {
        this.coinToCashOut = coinToCashOut;
    }

    public double getCashOut() {
        return cashOut;
    }

    public void setCashOut(double cashOut) {
        this.cashOut = cashOut;
    }

    public int getMoneyRatio() {
        return moneyRatio;
    }

    public void setMoneyRatio(int moneyRatio) {
        this.moneyRatio = moneyRatio;
    }

    public int getCoinOut() {
        return coinOut;
    }

    public void setCoinOut(int coinOut) {
        this.coinOut = coinOut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base fields the order is double, int, int, int, double, double, double, int,
        // int. A double takes 8 bytes in the parcel and an int takes 4. If balance were read with
        // readInt by mistake, the next read would start inside balance's bytes and every field
        // after it would be corrupted.
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.balance);
        dest.writeInt(this.balanceCoin);
        dest.writeInt(this.ratio);
        dest.writeInt(this.coin);
        dest.writeDouble(this.money);
        dest.writeDouble(this.coinToCashOut);
        dest.writeDouble(this.cashOut);
        dest.writeInt(this.moneyRatio);
        dest.writeInt(this.coinOut);
    }

    /**
     * Leaves all nine values at 0 for callers that fill them through the setters. A 0 read back
     * therefore cannot be told apart from a value that was never set.
     */
    public AccountDetailResponse() {
    }

    public AccountDetailResponse(Parcel in) {
        // super(in) has to come first because the base fields come before these nine values in the
        // stream.
        super(in);
        this.balance = in.readDouble();
        this.balanceCoin = in.readInt();
        this.ratio = in.readInt();
        this.coin = in.readInt();
        this.money = in.readDouble();
        this.coinToCashOut = in.readDouble();
        this.cashOut = in.readDouble();
        this.moneyRatio = in.readInt();
        this.coinOut = in.readInt();
    }

    public static final Parcelable.Creator<AccountDetailResponse> CREATOR = new Parcelable.Creator<AccountDetailResponse>() {
        @Override
        public AccountDetailResponse createFromParcel(Parcel source) {
            return new AccountDetailResponse(source);
        }

        @Override
        public AccountDetailResponse[] newArray(int size) {
            return new AccountDetailResponse[size];
        }
    };
}
