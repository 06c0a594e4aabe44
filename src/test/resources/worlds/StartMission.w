Dimension: (7, 5)
Karel: (2, 3) north
BeeperBag: 4
Speed: 1.0
